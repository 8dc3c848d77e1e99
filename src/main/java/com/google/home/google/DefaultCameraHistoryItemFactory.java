/*
 * Supplies a new default-constructed CameraTimelineTrait.CameraHistoryItem on every invoke,
 * through the shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCameraHistoryItemFactory implements Function0 {
    static final DefaultCameraHistoryItemFactory INSTANCE = new DefaultCameraHistoryItemFactory();

    @Override
    public final Object invoke() {
        return new CameraTimelineTrait.CameraHistoryItem();
    }

    private DefaultCameraHistoryItemFactory() {
    }
}
