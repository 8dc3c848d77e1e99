/*
 * Supplies the TotalVolatileOrganicCompoundsConcentrationMeasurement trait lazily: construction
 * only stores the TraitProvider, and each invoke asks it for the trait through the companion
 * factory, so nothing is looked up until the function is called.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class TotalVolatileOrganicCompoundsConcentrationMeasurementTraitSupplier2 implements Function0<TotalVolatileOrganicCompoundsConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    TotalVolatileOrganicCompoundsConcentrationMeasurementTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final TotalVolatileOrganicCompoundsConcentrationMeasurement invoke() {
        // The provider's result is cast back to the trait type; a trait of another type throws
        // ClassCastException, and repeated calls repeat the lookup.
        return (TotalVolatileOrganicCompoundsConcentrationMeasurement) this.traitProvider.trait((TraitFactory) TotalVolatileOrganicCompoundsConcentrationMeasurement.Companion);
    }
}
