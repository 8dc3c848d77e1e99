/*
 * Looks up the EnergyEvseMode trait from the stored TraitProvider. Each invoke passes
 * EnergyEvseMode.Companion to provider.trait and casts the result, asking again on every call.
 */
package com.google.home.matter.standard;

import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class EnergyEvseModeLoader implements Function0<EnergyEvseMode> {

    private final TraitProvider provider;

    EnergyEvseModeLoader(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final EnergyEvseMode invoke() {
        EnergyEvseMode.Companion companion = EnergyEvseMode.Companion;
        return (EnergyEvseMode) this.provider.trait(companion);
    }
}
