package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultEventTrackFactory implements Function0 {
    static final DefaultEventTrackFactory INSTANCE = new DefaultEventTrackFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraHistoryTrait.HistoryItemImpl.Adapter) null).zba;
        // Mask 63 sets bits 0–5, defaulting all six arguments, including both 0L values passed.
        return new CameraHistoryTrait.EventTrack(null, 0L, 0L, null, null, null, 63, null);
    }

    private DefaultEventTrackFactory() {
    }
}
