package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless, so INSTANCE is shared. Invoke builds a separate ChannelInfoStruct on each call, never
 * returning a cached one.
 */
final class ChannelInfoAltDefaultFactory implements Function0 {
    static final ChannelInfoAltDefaultFactory INSTANCE = new ChannelInfoAltDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ChannelInfoStruct();
    }

    private ChannelInfoAltDefaultFactory() {
    }
}
