package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFaceInstanceFactory implements Function0 {
    static final DefaultFaceInstanceFactory INSTANCE = new DefaultFaceInstanceFactory();

    @Override
    public final Object invoke() {
        // Read only for its side effect on the adapter class; the value is unused.
        int ignored = ((CameraHistoryTrait.Face.Adapter) null).zba;
        // Mask 3 sets bits 0 and 1, so both FaceInstance arguments take their declared defaults.
        return new CameraHistoryTrait.FaceInstance(null, null, 3, null);
    }

    private DefaultFaceInstanceFactory() {
    }
}
