/*
 * Supplies a new, empty CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct each time the
 * stateless INSTANCE is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MptzPresetStructFactory implements Function0 {
  static final MptzPresetStructFactory INSTANCE = new MptzPresetStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.MptzPresetStruct();
  }

  private MptzPresetStructFactory() {}
}
