package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DetailedPriceDefaultProvider implements Function0 {
  static final DetailedPriceDefaultProvider INSTANCE = new DetailedPriceDefaultProvider();
  @Override
  public final Object invoke() {
    int key = ((CommodityPriceTrait.GetDetailedPriceRequestCommand.Response.Adapter) null).key;
    // 63 is 0b111111, matching the six preceding arguments; each call returns a new struct.
    return new CommodityPriceTrait.CommodityPriceStruct(0, null, null, null, null, null, 63, null);
  }
  private DetailedPriceDefaultProvider() {}
}
