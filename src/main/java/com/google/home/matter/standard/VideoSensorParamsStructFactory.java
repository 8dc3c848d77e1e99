package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new VideoSensorParamsStruct with numeric fields zero
 * and one null.
 */
final class VideoSensorParamsStructFactory implements Function0 {
  static final VideoSensorParamsStructFactory INSTANCE = new VideoSensorParamsStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.VideoSensorParamsStruct((short) 0, (short) 0, (short) 0, null, 15, null);
  }

  private VideoSensorParamsStructFactory() {}
}
