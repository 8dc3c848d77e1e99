/*
 * Hands out a freshly built, empty MptzStruct every time the stateless INSTANCE is invoked.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MptzStructFactory implements Function0 {
  static final MptzStructFactory INSTANCE = new MptzStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.MptzStruct();
  }

  private MptzStructFactory() {}
}
