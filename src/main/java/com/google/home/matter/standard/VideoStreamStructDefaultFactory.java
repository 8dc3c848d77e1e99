package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless, so INSTANCE is shared. A new VideoResolutionStruct is produced on each invoke, never
 * a cached copy.
 */
final class VideoStreamStructDefaultFactory implements Function0 {
    static final VideoStreamStructDefaultFactory INSTANCE = new VideoStreamStructDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        int marker = ((CameraAvStreamManagementTrait.VideoStreamStruct.Adapter) null).classInitMarker;
        return new CameraAvStreamManagementTrait.VideoResolutionStruct((short) 0, (short) 0, 3, null);
    }

    private VideoStreamStructDefaultFactory() {
    }
}
