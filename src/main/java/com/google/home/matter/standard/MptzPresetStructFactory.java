package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke builds a new MptzPresetStruct with a zero id and null
 * placeholders.
 */
final class MptzPresetStructFactory implements Function0 {
  static final MptzPresetStructFactory INSTANCE = new MptzPresetStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvSettingsUserLevelManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct((byte) 0, null, null, 7, null);
  }

  private MptzPresetStructFactory() {}
}
