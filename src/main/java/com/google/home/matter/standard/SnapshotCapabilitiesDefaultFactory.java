/*
 * Returns a separately built CameraAvStreamManagementTrait.VideoResolutionStruct, made with its
 * no-argument constructor, on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SnapshotCapabilitiesDefaultFactory implements Function0 {
    /**
     * Shared instance; the constructor is private.
     */
    static final SnapshotCapabilitiesDefaultFactory INSTANCE = new SnapshotCapabilitiesDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private SnapshotCapabilitiesDefaultFactory() {
    }
}
