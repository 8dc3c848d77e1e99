/*
 * Yields the LowPower trait on demand: invoke asks the stored TraitProvider for the trait produced
 * by LowPower.Companion and casts the returned value.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class LowPowerTraitSupplier2 implements Function0<LowPower> {
    /**
     * Set once in the constructor and read on every invoke.
     */
    private final TraitProvider provider;

    @Override
    public final LowPower invoke() {
        return (LowPower) this.provider.trait((TraitFactory) LowPower.Companion);
    }

    LowPowerTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
