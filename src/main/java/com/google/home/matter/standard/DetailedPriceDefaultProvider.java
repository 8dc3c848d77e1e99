/*
 * Yields a new CommodityPriceTrait.CommodityPriceStruct each call from its lone stateless
 * INSTANCE, so callers never share a returned struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DetailedPriceDefaultProvider implements Function0 {
  static final DetailedPriceDefaultProvider INSTANCE = new DetailedPriceDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceStruct();
  }
  private DetailedPriceDefaultProvider() {}
}
