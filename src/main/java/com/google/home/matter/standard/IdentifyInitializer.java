package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

/** Fetches the device's Identify trait from the provider on each invoke; null when it has none. */
final class IdentifyInitializer implements Function0<Identify> {
    private final TraitProvider traitProvider;

    IdentifyInitializer(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Identify invoke() {
        return (Identify) this.traitProvider.trait((TraitFactory) Identify.Companion);
    }
}
