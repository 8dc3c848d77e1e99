/*
 * Builds a new, empty CameraAvSettingsUserLevelManagementTrait.ViewportStruct on each invoke,
 * through the stateless singleton INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DptzStructViewportFactory implements Function0 {
  static final DptzStructViewportFactory INSTANCE = new DptzStructViewportFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.ViewportStruct();
  }

  private DptzStructViewportFactory() {}
}
