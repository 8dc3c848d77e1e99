package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless, with one INSTANCE. Invoke builds a distinct ProgramCastStruct every time, never
 * returning one from an earlier call.
 */
final class ProgramCastDefaultFactory implements Function0 {
    static final ProgramCastDefaultFactory INSTANCE = new ProgramCastDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ProgramCastStruct();
    }

    private ProgramCastDefaultFactory() {
    }
}
