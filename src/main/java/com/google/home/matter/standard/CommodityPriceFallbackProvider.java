package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CommodityPriceFallbackProvider implements Function0 {
  static final CommodityPriceFallbackProvider INSTANCE = new CommodityPriceFallbackProvider();
  @Override
  public final Object invoke() {
    int id = CommodityPriceTrait.Attributes.Adapter.id;
    // Same struct as CommodityPriceDefaultProvider; 63 is 0b111111, one bit per preceding
    // argument.
    return new CommodityPriceTrait.CommodityPriceStruct(0, null, null, null, null, null, 63, null);
  }
  private CommodityPriceFallbackProvider() {}
}
