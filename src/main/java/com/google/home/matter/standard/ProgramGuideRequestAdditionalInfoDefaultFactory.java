/*
 * Each invoke builds a new ChannelTrait.AdditionalInfoStruct with its no-argument constructor,
 * giving every caller a separate default rather than a shared object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ProgramGuideRequestAdditionalInfoDefaultFactory implements Function0 {
    /**
     * Stateless shared instance; the private constructor prevents others.
     */
    static final ProgramGuideRequestAdditionalInfoDefaultFactory INSTANCE = new ProgramGuideRequestAdditionalInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.AdditionalInfoStruct();
    }

    private ProgramGuideRequestAdditionalInfoDefaultFactory() {
    }
}
