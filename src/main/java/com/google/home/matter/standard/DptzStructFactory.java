package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton. Each invoke returns a new DptzStruct, so callers never share one instance.
 */
final class DptzStructFactory implements Function0 {
  static final DptzStructFactory INSTANCE = new DptzStructFactory();

  @Override
  public final Object invoke() {
    // Reads the static field so its class is initialized.
    int initMarker = CameraAvSettingsUserLevelManagementTrait.Attributes.Adapter.classInitMarker;
    return new CameraAvSettingsUserLevelManagementTrait.DptzStruct((short) 0, null, 3, null);
  }

  private DptzStructFactory() {}
}
