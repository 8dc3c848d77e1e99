/*
 * Each invoke returns a newly built CameraAvStreamManagementTrait.VideoResolutionStruct made with
 * its no-argument constructor.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RateDistortionDefaultFactory implements Function0 {
    /**
     * Shared stateless instance; the private constructor allows no others.
     */
    static final RateDistortionDefaultFactory INSTANCE = new RateDistortionDefaultFactory();

    @Override
    public final Object invoke() {
        return new CameraAvStreamManagementTrait.VideoResolutionStruct();
    }

    private RateDistortionDefaultFactory() {
    }
}
