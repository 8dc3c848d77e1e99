/*
 * A supplier for the total volatile organic compounds concentration trait. Each invoke asks the
 * TraitProvider captured at construction for that trait, keyed by its Companion, and casts the
 * result. The provider is queried anew on every call, with nothing cached.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.TotalVolatileOrganicCompoundsConcentrationMeasurement;

import kotlin.jvm.functions.Function0;

final class VolatileOrganicCompoundsTraitLookup implements Function0<TotalVolatileOrganicCompoundsConcentrationMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final TotalVolatileOrganicCompoundsConcentrationMeasurement invoke() {
        return (TotalVolatileOrganicCompoundsConcentrationMeasurement) this.provider.trait(TotalVolatileOrganicCompoundsConcentrationMeasurement.Companion);
    }

    VolatileOrganicCompoundsTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
