package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new VideoResolutionStruct with both dimensions zero.
 */
final class VideoResolutionStructFactory implements Function0 {
  static final VideoResolutionStructFactory INSTANCE = new VideoResolutionStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvStreamManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvStreamManagementTrait.VideoResolutionStruct((short) 0, (short) 0, 3, null);
  }

  private VideoResolutionStructFactory() {}
}
