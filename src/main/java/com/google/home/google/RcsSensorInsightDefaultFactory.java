/*
 * Hands out a separate ExtendedThermostatTrait.RcsSensorInsight, built by its no-argument
 * constructor, on every invoke of this class's single Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class RcsSensorInsightDefaultFactory implements Function0<ExtendedThermostatTrait.RcsSensorInsight> {
  static final RcsSensorInsightDefaultFactory instance = new RcsSensorInsightDefaultFactory();
  @Override
  public final ExtendedThermostatTrait.RcsSensorInsight invoke() {
    return new ExtendedThermostatTrait.RcsSensorInsight();
  }

  private RcsSensorInsightDefaultFactory() {}
}
