/*
 * Resolves the ExtendedTemperatureControl trait, from the google package, through a stored
 * TraitProvider whenever this Kotlin zero-argument function is called.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedTemperatureControl;

import kotlin.jvm.functions.Function0;

final class ExtendedTemperatureControlProvider implements Function0<ExtendedTemperatureControl> {
    private final TraitProvider traitProvider;

    ExtendedTemperatureControlProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * Uses the companion, cast to TraitFactory, as the lookup key. The result is cast and not
     * kept, so each call asks the provider again.
     */
    @Override
    public final ExtendedTemperatureControl invoke() {
        TraitFactory companion = (TraitFactory) ExtendedTemperatureControl.Companion;
        return (ExtendedTemperatureControl) this.traitProvider.trait(companion);
    }
}
