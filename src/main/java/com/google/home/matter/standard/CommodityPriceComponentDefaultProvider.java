package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceComponentDefaultProvider implements Function0 {
  static final CommodityPriceComponentDefaultProvider INSTANCE = new CommodityPriceComponentDefaultProvider();
  @Override
  public final Object invoke() {
    int key = ((CommodityPriceTrait.CommodityPriceStruct.Adapter) null).key;
    // 15 is 0b1111, one set bit for each of the four preceding arguments; a new struct each call.
    return new CommodityPriceTrait.CommodityPriceComponentStruct(0L, null, null, null, 15, null);
  }
  private CommodityPriceComponentDefaultProvider() {}
}
