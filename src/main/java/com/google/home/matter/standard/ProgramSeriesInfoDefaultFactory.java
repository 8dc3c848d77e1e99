package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless supplier. Every invoke creates a separate SeriesInfoStruct, so callers never
 * receive the same object.
 */
final class ProgramSeriesInfoDefaultFactory implements Function0 {
    static final ProgramSeriesInfoDefaultFactory INSTANCE = new ProgramSeriesInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.SeriesInfoStruct();
    }

    private ProgramSeriesInfoDefaultFactory() {
    }
}
