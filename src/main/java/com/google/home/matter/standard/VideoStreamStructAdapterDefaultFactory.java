/*
 * Builds a separate CameraAvStreamManagementTrait.VideoResolutionStruct with its no-argument
 * constructor on each invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoStreamStructAdapterDefaultFactory implements Function0 {
    /**
     * Shared instance; the private constructor prevents others.
     */
    static final VideoStreamStructAdapterDefaultFactory INSTANCE = new VideoStreamStructAdapterDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private VideoStreamStructAdapterDefaultFactory() {
    }
}
