/*
 * Defers a check on a CodedInputStream: the constructor stores the stream, and each invoke passes
 * it to AutomationGraphValidatorKt.isValidTagsY and wraps the result in a Boolean.
 */
package com.google.android.gms.internal.home;

import com.google.home.matter.serialization.codec.proto.CodedInputStream;

import kotlin.jvm.functions.Function0;

final class StreamFlagCheck06 implements Function0 {
    private final CodedInputStream stream;

    StreamFlagCheck06(CodedInputStream codedInputStream) {
        this.stream = codedInputStream;
    }

    @Override
    public final Object invoke() {
        return new Boolean(AutomationGraphValidatorKt.isValidTagsY(this.stream));
    }
}
