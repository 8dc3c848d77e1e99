package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.Timer;

import kotlin.jvm.functions.Function0;

/**
 * Resolves Timer from the provider on each call; the cast throws if another trait type comes back.
 * Nothing is cached between calls.
 */
final class TimerTraitSupplier implements Function0 {
    private final TraitProvider provider;

    TimerTraitSupplier(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final Object invoke() {
        TraitFactory factory = (TraitFactory) Timer.Companion;
        return (Timer) this.provider.trait(factory);
    }
}
