/*
 * Returns a new CommodityPriceTrait.CommodityPriceStruct per invoke from a single shared instance,
 * so results are never shared between callers.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceDefaultProvider implements Function0 {
  static final CommodityPriceDefaultProvider INSTANCE = new CommodityPriceDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceStruct();
  }
  private CommodityPriceDefaultProvider() {}
}
