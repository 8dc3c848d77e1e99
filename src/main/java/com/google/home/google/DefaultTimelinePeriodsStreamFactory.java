/*
 * Supplies a new default-constructed CameraTimelineTrait.TimelinePeriodsStream on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultTimelinePeriodsStreamFactory implements Function0 {
    static final DefaultTimelinePeriodsStreamFactory INSTANCE = new DefaultTimelinePeriodsStreamFactory();

    @Override
    public final Object invoke() {
        return new CameraTimelineTrait.TimelinePeriodsStream();
    }

    private DefaultTimelinePeriodsStreamFactory() {
    }
}
