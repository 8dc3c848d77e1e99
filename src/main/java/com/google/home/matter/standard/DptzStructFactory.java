/*
 * Returns a new, empty CameraAvSettingsUserLevelManagementTrait.DptzStruct on every invoke of the
 * stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DptzStructFactory implements Function0 {
  static final DptzStructFactory INSTANCE = new DptzStructFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.DptzStruct();
  }

  private DptzStructFactory() {}
}
