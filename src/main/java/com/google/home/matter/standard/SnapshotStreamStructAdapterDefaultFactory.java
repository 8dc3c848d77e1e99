/*
 * Builds a new CameraAvStreamManagementTrait.VideoResolutionStruct with its no-argument
 * constructor each time invoke runs.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotStreamStructAdapterDefaultFactory implements Function0 {
    /**
     * Callers use this shared instance; the constructor is private.
     */
    static final SnapshotStreamStructAdapterDefaultFactory INSTANCE = new SnapshotStreamStructAdapterDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private SnapshotStreamStructAdapterDefaultFactory() {
    }
}
