/*
 * A lazy accessor for the pressure measurement trait: each invoke asks the captured TraitProvider
 * with the trait's Companion key and returns the result cast.
 */
package com.google.home.google;

import com.google.home.TraitProvider;
import com.google.home.matter.standard.PressureMeasurement;

import kotlin.jvm.functions.Function0;

final class PressureTraitLookup implements Function0<PressureMeasurement> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final PressureMeasurement invoke() {
        return (PressureMeasurement) this.provider.trait(PressureMeasurement.Companion);
    }

    PressureTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
