/*
 * Supplies a new default-constructed CameraHistoryTrait.FaceInstance on every invoke, through the
 * shared INSTANCE its private constructor allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultFaceInstanceFactory implements Function0 {
    static final DefaultFaceInstanceFactory INSTANCE = new DefaultFaceInstanceFactory();

    @Override
    public final Object invoke() {
        return new CameraHistoryTrait.FaceInstance();
    }

    private DefaultFaceInstanceFactory() {
    }
}
