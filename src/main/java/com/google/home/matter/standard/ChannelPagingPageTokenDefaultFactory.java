package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless supplier with one shared INSTANCE. A distinct PageTokenStruct is built on every
 * invoke, never reused between calls.
 */
final class ChannelPagingPageTokenDefaultFactory implements Function0 {
    static final ChannelPagingPageTokenDefaultFactory INSTANCE = new ChannelPagingPageTokenDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.PageTokenStruct();
    }

    private ChannelPagingPageTokenDefaultFactory() {
    }
}
