/*
 * Produces a newly built CameraAvStreamManagementTrait.VideoResolutionStruct with its no-argument
 * constructor each time invoke is called.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoStreamAllocateRequestAdapterDefaultFactory implements Function0 {
    /**
     * Callers reach the factory through this one shared instance.
     */
    static final VideoStreamAllocateRequestAdapterDefaultFactory INSTANCE = new VideoStreamAllocateRequestAdapterDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private VideoStreamAllocateRequestAdapterDefaultFactory() {
    }
}
