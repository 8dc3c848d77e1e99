package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless supplier. Each invoke returns a newly built LineupInfoStruct, so callers never
 * share one default.
 */
final class LineupInfoDefaultFactory implements Function0 {
    static final LineupInfoDefaultFactory INSTANCE = new LineupInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.LineupInfoStruct();
    }

    private LineupInfoDefaultFactory() {
    }
}
