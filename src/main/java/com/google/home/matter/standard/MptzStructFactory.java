package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new MptzStruct with every leading field null.
 */
final class MptzStructFactory implements Function0 {
  static final MptzStructFactory INSTANCE = new MptzStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvSettingsUserLevelManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvSettingsUserLevelManagementTrait.MptzStruct(null, null, null, 7, null);
  }

  private MptzStructFactory() {}
}
