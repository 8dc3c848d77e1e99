/*
 * Supplies a new default-constructed CameraHistoryTrait.EventTrack on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEventTrackFactory implements Function0 {
    static final DefaultEventTrackFactory INSTANCE = new DefaultEventTrackFactory();

    @Override
    public final Object invoke() {
        return new CameraHistoryTrait.EventTrack();
    }

    private DefaultEventTrackFactory() {
    }
}
