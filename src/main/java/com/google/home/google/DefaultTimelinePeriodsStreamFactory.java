package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultTimelinePeriodsStreamFactory implements Function0 {
    static final DefaultTimelinePeriodsStreamFactory INSTANCE = new DefaultTimelinePeriodsStreamFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraTimelineTrait.ListTimelinePeriodsCommand.Response.Adapter) null).zba;
        // Mask 3 defaults both arguments; a new stream is returned on every call, never shared.
        return new CameraTimelineTrait.TimelinePeriodsStream(null, null, 3, null);
    }

    private DefaultTimelinePeriodsStreamFactory() {
    }
}
