/*
 * Looks up the PowerTopology trait from the stored TraitProvider by passing
 * PowerTopology.Companion to provider.trait.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class PowerTopologyLoader implements Function0 {

    private final TraitProvider provider;

    PowerTopologyLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    /**
     * Because the class implements the raw Function0, callers receive Object and must cast it
     * themselves.
     */
    @Override
    public final Object invoke() {
        PowerTopology.Companion companion = PowerTopology.Companion;
        return (PowerTopology) this.provider.trait(companion);
    }
}
