/*
 * Also builds a new CommodityPriceTrait.CommodityPriceStruct per call, identical in behavior to
 * the default provider for that struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceFallbackProvider implements Function0 {
  static final CommodityPriceFallbackProvider INSTANCE = new CommodityPriceFallbackProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceStruct();
  }
  private CommodityPriceFallbackProvider() {}
}
