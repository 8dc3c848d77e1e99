/*
 * Each invoke returns a fresh CameraAvStreamManagementTrait.VideoResolutionStruct from its
 * no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotStreamStructDefaultFactory implements Function0 {
    /**
     * Stateless shared instance behind a private constructor.
     */
    static final SnapshotStreamStructDefaultFactory INSTANCE = new SnapshotStreamStructDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private SnapshotStreamStructDefaultFactory() {
    }
}
