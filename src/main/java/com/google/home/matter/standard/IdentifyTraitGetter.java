package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class IdentifyTraitGetter implements Function0 {
    private final TraitProvider traitProvider;

    IdentifyTraitGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        // Fetches on each call; a non-Identify result throws ClassCastException, while null is
        // returned unchanged.
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
