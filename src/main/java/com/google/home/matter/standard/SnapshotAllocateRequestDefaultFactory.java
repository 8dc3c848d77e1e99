/*
 * Each call to invoke yields a new CameraAvStreamManagementTrait.VideoResolutionStruct from its
 * no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotAllocateRequestDefaultFactory implements Function0 {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    static final SnapshotAllocateRequestDefaultFactory INSTANCE = new SnapshotAllocateRequestDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private SnapshotAllocateRequestDefaultFactory() {
    }
}
