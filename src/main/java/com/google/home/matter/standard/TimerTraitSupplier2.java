/*
 * Supplies Timer, a trait from com.google.home.google, on demand: invoke asks the TraitProvider
 * kept from construction for it by Timer.Companion and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;
import com.google.home.google.Timer;

import kotlin.jvm.functions.Function0;

final class TimerTraitSupplier2 implements Function0<Timer> {
    private final TraitProvider traitProvider;

    TimerTraitSupplier2(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Timer invoke() {
        return (Timer) this.traitProvider.trait(Timer.Companion);
    }
}
