/*
 * Lazily supplies the Channel trait: each invoke queries the held TraitProvider, keyed by
 * Channel's companion factory, and casts the result.
 */
package com.google.home.matter.standard;

import com.google.home.TraitFactory;
import com.google.home.TraitProvider;

import kotlin.jvm.functions.Function0;

final class ChannelLoader implements Function0<Channel> {
    private final TraitProvider traitProvider;

    @Override
    public final Channel invoke() {
        // A result that is not a Channel fails this cast.
        return (Channel) traitProvider.trait((TraitFactory) Channel.Companion);
    }

    ChannelLoader(TraitProvider traitProvider) {
        this.traitProvider = traitProvider;
    }
}
