/*
 * Supplies a new default-constructed CameraTimelineTrait.TimelinePeriodStruct on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultTimelinePeriodStructFactory implements Function0 {
    static final DefaultTimelinePeriodStructFactory INSTANCE = new DefaultTimelinePeriodStructFactory();

    @Override
    public final Object invoke() {
        return new CameraTimelineTrait.TimelinePeriodStruct();
    }

    private DefaultTimelinePeriodStructFactory() {
    }
}
