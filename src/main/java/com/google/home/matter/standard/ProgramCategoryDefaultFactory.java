package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * There are no fields, so INSTANCE is shared. Each call yields a new ProgramCategoryStruct rather
 * than a reused one.
 */
final class ProgramCategoryDefaultFactory implements Function0 {
    static final ProgramCategoryDefaultFactory INSTANCE = new ProgramCategoryDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.ProgramCategoryStruct();
    }

    private ProgramCategoryDefaultFactory() {
    }
}
