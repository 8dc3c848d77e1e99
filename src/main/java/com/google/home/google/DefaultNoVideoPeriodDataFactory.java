/*
 * Supplies a new default-constructed CameraTimelineTrait.NoVideoPeriodData on every invoke, so
 * each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultNoVideoPeriodDataFactory implements Function0 {
    static final DefaultNoVideoPeriodDataFactory INSTANCE = new DefaultNoVideoPeriodDataFactory();

    @Override
    public final Object invoke() {
        return new CameraTimelineTrait.NoVideoPeriodData();
    }

    private DefaultNoVideoPeriodDataFactory() {
    }
}
