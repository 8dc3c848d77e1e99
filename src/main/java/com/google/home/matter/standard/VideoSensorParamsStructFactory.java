/*
 * Supplies a new, empty CameraAvStreamManagementTrait.VideoSensorParamsStruct on every invoke
 * through the stateless singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class VideoSensorParamsStructFactory implements Function0 {
  static final VideoSensorParamsStructFactory INSTANCE = new VideoSensorParamsStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.VideoSensorParamsStruct();
  }

  private VideoSensorParamsStructFactory() {}
}
