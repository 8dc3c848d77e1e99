/*
 * Creates a new CommodityPriceTrait.CommodityPriceStruct per invoke via its lone INSTANCE, never
 * handing out the same struct twice.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PriceChangeDefaultProvider implements Function0 {
  static final PriceChangeDefaultProvider INSTANCE = new PriceChangeDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceStruct();
  }
  private PriceChangeDefaultProvider() {}
}
