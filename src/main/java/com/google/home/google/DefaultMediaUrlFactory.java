package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultMediaUrlFactory implements Function0 {
    static final DefaultMediaUrlFactory INSTANCE = new DefaultMediaUrlFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraHistoryTrait.HistoryItemImpl.Adapter) null).zba;
        // Mask 31 (bits 0–4) defaults all five MediaUrl arguments, so the nulls passed are
        // ignored.
        return new CameraHistoryTrait.MediaUrl(null, null, null, null, null, 31, null);
    }

    private DefaultMediaUrlFactory() {
    }
}
