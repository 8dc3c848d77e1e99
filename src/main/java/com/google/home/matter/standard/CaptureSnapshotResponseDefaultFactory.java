/*
 * Each invoke returns a newly built CameraAvStreamManagementTrait.VideoResolutionStruct made with
 * its no-argument constructor; callers use the shared INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CaptureSnapshotResponseDefaultFactory implements Function0 {
    /**
     * Stateless, so a single shared instance serves every caller.
     */
    static final CaptureSnapshotResponseDefaultFactory INSTANCE = new CaptureSnapshotResponseDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private CaptureSnapshotResponseDefaultFactory() {
    }
}
