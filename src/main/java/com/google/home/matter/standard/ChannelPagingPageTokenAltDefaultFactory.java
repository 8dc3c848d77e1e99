/*
 * Each invoke hands back a new ChannelTrait.PageTokenStruct from its no-argument constructor, so
 * every caller gets its own default page token.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChannelPagingPageTokenAltDefaultFactory implements Function0 {
    /**
     * Private constructor leaves this shared instance as the way to reach the factory.
     */
    static final ChannelPagingPageTokenAltDefaultFactory INSTANCE = new ChannelPagingPageTokenAltDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.PageTokenStruct();
    }

    private ChannelPagingPageTokenAltDefaultFactory() {
    }
}
