/*
 * Hands back a new ChannelTrait.ChannelPagingStruct from its no-argument constructor on each
 * invoke, so every caller receives a separate default paging object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProgramGuideResponsePagingDefaultFactory implements Function0 {
    /**
     * Single shared instance, since the constructor is private.
     */
    static final ProgramGuideResponsePagingDefaultFactory INSTANCE = new ProgramGuideResponsePagingDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ChannelPagingStruct();
    }

    private ProgramGuideResponsePagingDefaultFactory() {
    }
}
