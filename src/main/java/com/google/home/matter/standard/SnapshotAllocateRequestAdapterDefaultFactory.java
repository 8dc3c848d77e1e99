/*
 * Supplies a fresh CameraAvStreamManagementTrait.VideoResolutionStruct built with its no-argument
 * constructor on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotAllocateRequestAdapterDefaultFactory implements Function0 {
    /**
     * Reached through this shared instance because the constructor is private.
     */
    static final SnapshotAllocateRequestAdapterDefaultFactory INSTANCE = new SnapshotAllocateRequestAdapterDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private SnapshotAllocateRequestAdapterDefaultFactory() {
    }
}
