package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Builds the same MptzStruct as MptzStructFactory but initializes the MptzPresetStruct adapter
 * first.
 */
final class MptzStructAdapterFactory implements Function0 {
  static final MptzStructAdapterFactory INSTANCE = new MptzStructAdapterFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct.Adapter.classInitMarker;
    return new CameraAvSettingsUserLevelManagementTrait.MptzStruct(null, null, null, 7, null);
  }

  private MptzStructAdapterFactory() {}
}
