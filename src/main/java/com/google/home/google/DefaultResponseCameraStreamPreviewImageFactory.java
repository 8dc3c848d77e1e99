package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultResponseCameraStreamPreviewImageFactory implements Function0 {
    static final DefaultResponseCameraStreamPreviewImageFactory INSTANCE = new DefaultResponseCameraStreamPreviewImageFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraStreamTrait.GetCameraStreamCommand.Response.Adapter) null).zba;
        // Same object as DefaultCameraStreamPreviewImageFactory; only the adapter initialized
        // first differs. Mask 15 defaults all four.
        return new CameraStreamTrait.CameraStreamPreviewImage(null, 0, 0, 0L, 15, null);
    }

    private DefaultResponseCameraStreamPreviewImageFactory() {
    }
}
