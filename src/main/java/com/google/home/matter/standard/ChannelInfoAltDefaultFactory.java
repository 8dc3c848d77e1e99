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
        int marker = ChannelTrait.Attributes.Adapter.classInitMarker;
        return new ChannelTrait.ChannelInfoStruct((short) 0, (short) 0, null, null, null, null, null, 127, null);
    }

    private ChannelInfoAltDefaultFactory() {
    }
}
