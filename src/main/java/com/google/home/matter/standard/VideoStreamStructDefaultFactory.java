/*
 * Returns a new CameraAvStreamManagementTrait.VideoResolutionStruct from its no-argument
 * constructor every time invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoStreamStructDefaultFactory implements Function0 {
    /**
     * Stateless shared instance behind a private constructor.
     */
    static final VideoStreamStructDefaultFactory INSTANCE = new VideoStreamStructDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private VideoStreamStructDefaultFactory() {
    }
}
