/*
 * Fetches the WakeOnLan trait only on invoke, asking the captured TraitProvider for the trait tied
 * to WakeOnLan.Companion and casting it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class WakeOnLanTraitSupplier2 implements Function0 {
    /**
     * Set once at construction and queried again on each invoke.
     */
    private final TraitProvider provider;

    @Override
    public final Object invoke() {
        return (WakeOnLan) this.provider.trait((TraitFactory) WakeOnLan.Companion);
    }

    WakeOnLanTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
