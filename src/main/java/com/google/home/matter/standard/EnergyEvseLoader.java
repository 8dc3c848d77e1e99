/*
 * Looks up the EnergyEvse trait from the stored TraitProvider. Each invoke passes
 * EnergyEvse.Companion to provider.trait and casts the result, with no caching.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class EnergyEvseLoader implements Function0<EnergyEvse> {

    private final TraitProvider provider;

    EnergyEvseLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final EnergyEvse invoke() {
        EnergyEvse.Companion companion = EnergyEvse.Companion;
        return (EnergyEvse) this.provider.trait(companion);
    }
}
