package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new AudioStreamStruct with every field zero or null.
 */
final class AudioStreamStructFactory implements Function0 {
  static final AudioStreamStructFactory INSTANCE = new AudioStreamStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.AudioStreamStruct((short) 0, null, null, (byte) 0, 0, 0, (byte) 0, (byte) 0, 255, null);
  }

  private AudioStreamStructFactory() {}
}
