/*
 * Produces a new ChannelTrait.PageTokenStruct on each invoke using its no-argument constructor, so
 * no two callers share one default page token.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProgramGuideRequestPageTokenDefaultFactory implements Function0 {
    /**
     * Shared stateless instance; the constructor is private.
     */
    static final ProgramGuideRequestPageTokenDefaultFactory INSTANCE = new ProgramGuideRequestPageTokenDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.PageTokenStruct();
    }

    private ProgramGuideRequestPageTokenDefaultFactory() {
    }
}
