/*
 * Resolves the Channel trait only when invoke is called, asking the held TraitProvider for the
 * trait tied to Channel.Companion and casting it.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ChannelTraitSupplier2 implements Function0<Channel> {
    /**
     * Captured at construction and queried afresh on each invoke.
     */
    private final TraitProvider provider;

    @Override
    public final Channel invoke() {
        return (Channel) this.provider.trait((TraitFactory) Channel.Companion);
    }

    ChannelTraitSupplier2(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }
}
