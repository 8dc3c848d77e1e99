package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class PriceChangeDefaultProvider implements Function0 {
  static final PriceChangeDefaultProvider INSTANCE = new PriceChangeDefaultProvider();
  @Override
  public final Object invoke() {
    int key = ((CommodityPriceTrait.PriceChangeImpl.Adapter) null).key;
    // 63 is 0b111111, one set bit for each of the six preceding arguments.
    return new CommodityPriceTrait.CommodityPriceStruct(0, null, null, null, null, null, 63, null);
  }
  private PriceChangeDefaultProvider() {}
}
