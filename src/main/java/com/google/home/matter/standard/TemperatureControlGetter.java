/*
 * Fetches the TemperatureControl trait from the captured TraitProvider on every call, keyed by its
 * Companion, and returns it as an uncast Object.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class TemperatureControlGetter implements Function0 {
    private final TraitProvider traitProvider;

    TemperatureControlGetter(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    @Override
    public final Object invoke() {
        return this.traitProvider.trait(TemperatureControl.Companion);
    }
}
