/*
 * Produces a fresh ChannelTrait.AdditionalInfoStruct from its no-argument constructor on each
 * invoke, so no two callers receive the same default object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CancelRecordAdditionalInfoDefaultFactory implements Function0 {
    /**
     * With the constructor private, this shared instance is how callers obtain the factory.
     */
    static final CancelRecordAdditionalInfoDefaultFactory INSTANCE = new CancelRecordAdditionalInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        return new ChannelTrait.AdditionalInfoStruct();
    }

    private CancelRecordAdditionalInfoDefaultFactory() {
    }
}
