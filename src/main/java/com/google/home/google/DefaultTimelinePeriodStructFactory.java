package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultTimelinePeriodStructFactory implements Function0 {
    static final DefaultTimelinePeriodStructFactory INSTANCE = new DefaultTimelinePeriodStructFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraTimelineTrait.TimelinePeriodsStream.Adapter) null).zba;
        // Mask 15 defaults all four arguments, so the two 0L values passed are replaced by
        // defaults.
        return new CameraTimelineTrait.TimelinePeriodStruct(0L, 0L, null, null, 15, null);
    }

    private DefaultTimelinePeriodStructFactory() {
    }
}
