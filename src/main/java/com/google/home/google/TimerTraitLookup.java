/*
 * A deferred lookup: each invoke queries the captured TraitProvider for the Timer trait by its
 * Companion key and casts the result.
 */
package com.google.home.google;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TimerTraitLookup implements Function0<Timer> {
    private final TraitProvider provider;

    @Override // kotlin.jvm.functions.Function0
    public final Timer invoke() {
        return (Timer) this.provider.trait(Timer.Companion);
    }

    TimerTraitLookup(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
