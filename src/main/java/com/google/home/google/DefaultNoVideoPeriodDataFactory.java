package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultNoVideoPeriodDataFactory implements Function0 {
    static final DefaultNoVideoPeriodDataFactory INSTANCE = new DefaultNoVideoPeriodDataFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraTimelineTrait.TimelinePeriodStruct.Adapter) null).zba;
        // Mask 3 (bits 0 and 1) leaves both NoVideoPeriodData arguments at their declared
        // defaults.
        return new CameraTimelineTrait.NoVideoPeriodData(null, null, 3, null);
    }

    private DefaultNoVideoPeriodDataFactory() {
    }
}
