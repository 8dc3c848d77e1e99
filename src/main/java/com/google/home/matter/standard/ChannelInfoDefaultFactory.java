package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * INSTANCE is the only object because the constructor is private. Every invoke constructs its own
 * ChannelInfoStruct rather than reusing one.
 */
final class ChannelInfoDefaultFactory implements Function0 {
    static final ChannelInfoDefaultFactory INSTANCE = new ChannelInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ChannelInfoStruct();
    }

    private ChannelInfoDefaultFactory() {
    }
}
