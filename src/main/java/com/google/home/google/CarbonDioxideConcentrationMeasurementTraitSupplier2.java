/*
 * Supplies the CarbonDioxideConcentrationMeasurement trait when invoked, by passing its companion
 * factory to the stored TraitProvider, so the lookup runs at call time rather than at construction
 * and is repeated on each call.
 */
package com.google.home.google;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.matter.standard.CarbonDioxideConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class CarbonDioxideConcentrationMeasurementTraitSupplier2 implements Function0<CarbonDioxideConcentrationMeasurement> {
    private final TraitProvider traitProvider;

    CarbonDioxideConcentrationMeasurementTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final CarbonDioxideConcentrationMeasurement invoke() {
        // The companion is cast to TraitFactory to select the trait; the result is cast back,
        // throwing ClassCastException if it has another type.
        return (CarbonDioxideConcentrationMeasurement) this.traitProvider.trait((TraitFactory) CarbonDioxideConcentrationMeasurement.Companion);
    }
}
