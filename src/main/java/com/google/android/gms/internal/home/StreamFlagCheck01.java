/*
 * Defers a check on a CodedInputStream: the constructor stores the stream, and each invoke passes
 * it to AutomationGraphValidatorKt.isValidTagsZ and wraps the result in a Boolean.
 */
package com.google.android.gms.internal.home;

import com.google.home.matter.serialization.codec.proto.CodedInputStream;

import kotlin.jvm.functions.Function0;

final class StreamFlagCheck01 implements Function0 {
    private final CodedInputStream stream;

    StreamFlagCheck01(CodedInputStream codedInputStream) {
        this.stream = codedInputStream;
    }

    @Override
    public final Object invoke() {
        return new Boolean(AutomationGraphValidatorKt.isValidTagsZ(this.stream));
    }
}
