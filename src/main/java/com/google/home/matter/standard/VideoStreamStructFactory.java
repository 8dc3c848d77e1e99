package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new VideoStreamStruct with every field zero, null or
 * false.
 */
final class VideoStreamStructFactory implements Function0 {
  static final VideoStreamStructFactory INSTANCE = new VideoStreamStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.VideoStreamStruct((short) 0, null, null, (short) 0, (short) 0, null, null, 0, 0, (short) 0, null, null, (byte) 0, 8191, null);
  }

  private VideoStreamStructFactory() {}
}
