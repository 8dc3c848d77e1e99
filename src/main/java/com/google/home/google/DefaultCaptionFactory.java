package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCaptionFactory implements Function0 {
    static final DefaultCaptionFactory INSTANCE = new DefaultCaptionFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraHistoryTrait.HistoryItemImpl.Adapter) null).zba;
        // Mask 3 covers both arguments, so Caption is built entirely from its declared defaults.
        return new CameraHistoryTrait.Caption(null, null, 3, null);
    }

    private DefaultCaptionFactory() {
    }
}
