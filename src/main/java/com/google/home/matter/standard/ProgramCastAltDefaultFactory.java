package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * The private constructor leaves INSTANCE as the sole object. Each invoke returns a newly
 * allocated ProgramCastStruct.
 */
final class ProgramCastAltDefaultFactory implements Function0 {
    static final ProgramCastAltDefaultFactory INSTANCE = new ProgramCastAltDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ProgramCastStruct();
    }

    private ProgramCastAltDefaultFactory() {
    }
}
