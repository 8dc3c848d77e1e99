package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class CurrencyDefaultProvider implements Function0 {
  static final CurrencyDefaultProvider INSTANCE = new CurrencyDefaultProvider();
  @Override
  public final Object invoke() {
    int id = CommodityPriceTrait.Attributes.Adapter.id;
    // 3 is 0b11, one set bit for each of the two preceding arguments.
    return new CommodityPriceTrait.CurrencyStruct((short) 0, (byte) 0, 3, null);
  }
  private CurrencyDefaultProvider() {}
}
