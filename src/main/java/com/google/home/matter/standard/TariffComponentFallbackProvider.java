/*
 * Builds a new CommodityTariffTrait.TariffComponentStruct per call, matching the default provider
 * for that struct in behavior.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffComponentFallbackProvider implements Function0 {
  static final TariffComponentFallbackProvider INSTANCE = new TariffComponentFallbackProvider();
  @Override
  public final Object invoke() {
    return new CommodityTariffTrait.TariffComponentStruct();
  }
  private TariffComponentFallbackProvider() {}
}
