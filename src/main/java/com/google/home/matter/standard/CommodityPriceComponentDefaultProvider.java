/*
 * Creates a fresh CommodityPriceTrait.CommodityPriceComponentStruct each time it is invoked, using
 * one stateless shared instance whose constructor is private.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceComponentDefaultProvider implements Function0 {
  static final CommodityPriceComponentDefaultProvider INSTANCE = new CommodityPriceComponentDefaultProvider();
  @Override
  public final Object invoke() {
    return new CommodityPriceTrait.CommodityPriceComponentStruct();
  }
  private CommodityPriceComponentDefaultProvider() {}
}
