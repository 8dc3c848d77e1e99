/*
 * Each invoke returns a fresh CameraAvStreamManagementTrait.VideoResolutionStruct built with its
 * no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoStreamAllocateRequestDefaultFactory implements Function0 {
    /**
     * Stateless, so a single shared instance suffices.
     */
    static final VideoStreamAllocateRequestDefaultFactory INSTANCE = new VideoStreamAllocateRequestDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private VideoStreamAllocateRequestDefaultFactory() {
    }
}
