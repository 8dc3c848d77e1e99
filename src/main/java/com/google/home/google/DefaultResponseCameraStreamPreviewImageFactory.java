/*
 * Supplies a new default-constructed CameraStreamTrait.CameraStreamPreviewImage on every invoke,
 * so each call returns a distinct object, through the shared INSTANCE its private constructor
 * allows.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class DefaultResponseCameraStreamPreviewImageFactory implements Function0 {
    static final DefaultResponseCameraStreamPreviewImageFactory INSTANCE = new DefaultResponseCameraStreamPreviewImageFactory();

    @Override
    public final Object invoke() {
        return new CameraStreamTrait.CameraStreamPreviewImage();
    }

    private DefaultResponseCameraStreamPreviewImageFactory() {
    }
}
