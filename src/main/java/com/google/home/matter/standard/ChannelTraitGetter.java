/*
 * Exposes a lookup of the ExtendedChannel trait as a Kotlin Function0 over the TraitProvider
 * supplied at construction.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;
import com.google.home.google.ExtendedChannel;

import kotlin.jvm.functions.Function0;

final class ChannelTraitGetter implements Function0<ExtendedChannel> {
    private final TraitProvider provider;

    ChannelTraitGetter(TraitProvider traitProvider) {
        this.provider = traitProvider;
    }

    @Override
    public final ExtendedChannel invoke() {
        TraitFactory factory = (TraitFactory) ExtendedChannel.Companion;
        // Each call goes back to the provider, and a wrong non-null type fails this cast with
        // ClassCastException.
        return (ExtendedChannel) this.provider.trait(factory);
    }
}
