package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCameraStreamPreviewImageFactory implements Function0 {
    static final DefaultCameraStreamPreviewImageFactory INSTANCE = new DefaultCameraStreamPreviewImageFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraStreamTrait.CameraStreamUpdateImpl.Adapter) null).zba;
        // Mask 15 (bits 0–3) defaults all four arguments; the zeros and null passed are not used.
        return new CameraStreamTrait.CameraStreamPreviewImage(null, 0, 0, 0L, 15, null);
    }

    private DefaultCameraStreamPreviewImageFactory() {
    }
}
