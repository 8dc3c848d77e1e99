package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class MeteredQuantityDefaultProvider implements Function0 {
  static final MeteredQuantityDefaultProvider INSTANCE = new MeteredQuantityDefaultProvider();
  @Override
  public final Object invoke() {
    int id = CommodityMeteringTrait.Attributes.Adapter.id;
    // 3 is 0b11, one set bit for each of the two preceding arguments.
    return new CommodityMeteringTrait.MeteredQuantityStruct(null, 0L, 3, null);
  }
  private MeteredQuantityDefaultProvider() {}
}
