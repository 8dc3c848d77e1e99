package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceDefaultProvider implements Function0 {
  static final CommodityPriceDefaultProvider INSTANCE = new CommodityPriceDefaultProvider();
  @Override
  public final Object invoke() {
    int id = CommodityPriceTrait.Attributes.Adapter.id;
    // 63 is 0b111111, one set bit for each of the six preceding arguments.
    return new CommodityPriceTrait.CommodityPriceStruct(0, null, null, null, null, null, 63, null);
  }
  private CommodityPriceDefaultProvider() {}
}
