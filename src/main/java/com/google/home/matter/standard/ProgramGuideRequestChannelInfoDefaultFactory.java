/*
 * Returns a freshly built ChannelTrait.ChannelInfoStruct from its no-argument constructor on every
 * invoke, so each caller gets its own default channel info.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProgramGuideRequestChannelInfoDefaultFactory implements Function0 {
    /**
     * Private constructor makes this the shared entry point.
     */
    static final ProgramGuideRequestChannelInfoDefaultFactory INSTANCE = new ProgramGuideRequestChannelInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ChannelInfoStruct();
    }

    private ProgramGuideRequestChannelInfoDefaultFactory() {
    }
}
