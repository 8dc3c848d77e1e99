/*
 * Supplies a new CameraAvStreamManagementTrait.VideoResolutionStruct from its no-argument
 * constructor on every invoke.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoResolutionDefaultFactory implements Function0 {
    /**
     * Shared stateless instance; the constructor is private.
     */
    static final VideoResolutionDefaultFactory INSTANCE = new VideoResolutionDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private VideoResolutionDefaultFactory() {
    }
}
