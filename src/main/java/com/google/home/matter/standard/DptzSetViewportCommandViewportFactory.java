/*
 * Produces a new, empty CameraAvSettingsUserLevelManagementTrait.ViewportStruct each time invoke
 * is called on the stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DptzSetViewportCommandViewportFactory implements Function0 {
  static final DptzSetViewportCommandViewportFactory INSTANCE = new DptzSetViewportCommandViewportFactory();

  @Override
  public final Object invoke() {
    return new CameraAvSettingsUserLevelManagementTrait.ViewportStruct();
  }

  private DptzSetViewportCommandViewportFactory() {}
}
