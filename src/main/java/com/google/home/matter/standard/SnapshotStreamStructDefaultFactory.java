package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless supplier. Every invoke returns a distinct, newly constructed
 * VideoResolutionStruct rather than a reused instance.
 */
final class SnapshotStreamStructDefaultFactory implements Function0 {
    static final SnapshotStreamStructDefaultFactory INSTANCE = new SnapshotStreamStructDefaultFactory();

    @Override
    public final Object invoke() {
        // Read for its side effect; the value is unused
        int marker = ((CameraAvStreamManagementTrait.SnapshotStreamStruct.Adapter) null).classInitMarker;
        return new CameraAvStreamManagementTrait.VideoResolutionStruct((short) 0, (short) 0, 3, null);
    }

    private SnapshotStreamStructDefaultFactory() {
    }
}
