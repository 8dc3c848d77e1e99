package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. It builds the same value as AudioCapabilitiesDefaultFactory, a new object
 * per call.
 */
final class AudioCapabilitiesStructFactory implements Function0 {
  static final AudioCapabilitiesStructFactory INSTANCE = new AudioCapabilitiesStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.AudioCapabilitiesStruct((byte) 0, null, null, null, 15, null);
  }

  private AudioCapabilitiesStructFactory() {}
}
