/*
 * Produces a new, empty CameraAvStreamManagementTrait.RateDistortionTradeOffPointsStruct each time
 * invoke runs on the stateless INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RateDistortionTradeOffPointsFactory implements Function0 {
  static final RateDistortionTradeOffPointsFactory INSTANCE = new RateDistortionTradeOffPointsFactory();

  @Override
  public final Object invoke() {
    return new CameraAvStreamManagementTrait.RateDistortionTradeOffPointsStruct();
  }

  private RateDistortionTradeOffPointsFactory() {}
}
