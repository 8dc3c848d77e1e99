package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FlowMeasurementTraitLookup implements Function0 {
    private final TraitProvider traitProvider;

    FlowMeasurementTraitLookup(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // Resolves FlowMeasurement only when invoked; every call repeats the provider lookup
        // without caching.
        return this.traitProvider.trait((TraitFactory) FlowMeasurement.Companion);
    }
}
