package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * One shared INSTANCE, with no fields. Each invoke returns a new AdditionalInfoStruct, so no two
 * callers hold the same default.
 */
final class CancelRecordAdditionalInfoDefaultFactory implements Function0 {
    static final CancelRecordAdditionalInfoDefaultFactory INSTANCE = new CancelRecordAdditionalInfoDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        int marker = ((ChannelTrait.CancelRecordProgramCommand.Request.Adapter) null).classInitMarker;
        return new ChannelTrait.AdditionalInfoStruct(null, null, 3, null);
    }

    private CancelRecordAdditionalInfoDefaultFactory() {
    }
}
