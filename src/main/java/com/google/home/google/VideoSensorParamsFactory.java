/*
 * A stateless singleton factory. Each invoke builds a new default VideoSensorParamsStruct, so
 * callers never share one; the private constructor keeps INSTANCE the only factory.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class VideoSensorParamsFactory implements Function0<CameraAvStreamManagementTrait.VideoSensorParamsStruct> {
    static final VideoSensorParamsFactory INSTANCE = new VideoSensorParamsFactory();

    @Override // kotlin.jvm.functions.Function0
    public final CameraAvStreamManagementTrait.VideoSensorParamsStruct invoke() {
        return new CameraAvStreamManagementTrait.VideoSensorParamsStruct();
    }

    private VideoSensorParamsFactory() {
    }
}
