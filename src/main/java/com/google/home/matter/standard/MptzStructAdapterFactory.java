/*
 * Returns a new, empty CameraAvSettingsUserLevelManagementTrait.MptzStruct on each invoke of the
 * stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MptzStructAdapterFactory implements Function0 {
  static final MptzStructAdapterFactory INSTANCE = new MptzStructAdapterFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.MptzStruct();
  }

  private MptzStructAdapterFactory() {}
}
