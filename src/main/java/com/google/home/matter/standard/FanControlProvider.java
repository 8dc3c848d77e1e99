/*
 * Resolves the FanControl trait from a stored TraitProvider each time this Kotlin zero-argument
 * function is invoked.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class FanControlProvider implements Function0<FanControl> {
    private final TraitProvider traitProvider;

    FanControlProvider(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }

    /**
     * The companion is the TraitFactory key. Every call repeats the lookup and casts the reply.
     */
    @Override
    public final FanControl invoke() {
        TraitFactory companion = (TraitFactory) FanControl.Companion;
        return (FanControl) this.traitProvider.trait(companion);
    }
}
