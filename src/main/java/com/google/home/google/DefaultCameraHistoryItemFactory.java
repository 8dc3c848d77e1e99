package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCameraHistoryItemFactory implements Function0 {
    static final DefaultCameraHistoryItemFactory INSTANCE = new DefaultCameraHistoryItemFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraTimelineTrait.NoVideoPeriodData.Adapter) null).zba;
        // Mask 1 sets only bit 0, so the single argument takes its declared default.
        return new CameraTimelineTrait.CameraHistoryItem(null, 1, null);
    }

    private DefaultCameraHistoryItemFactory() {
    }
}
