/*
 * Supplies a new default-constructed CameraStreamTrait.CameraStreamPreviewImage on every invoke,
 * so each call returns a distinct object, through the shared INSTANCE.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultCameraStreamPreviewImageFactory implements Function0 {
    static final DefaultCameraStreamPreviewImageFactory INSTANCE = new DefaultCameraStreamPreviewImageFactory();

    @Override
    public final Object invoke() {
        return new CameraStreamTrait.CameraStreamPreviewImage();
    }

    private DefaultCameraStreamPreviewImageFactory() {
    }
}
