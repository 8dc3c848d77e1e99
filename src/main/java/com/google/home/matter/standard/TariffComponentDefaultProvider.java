package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TariffComponentDefaultProvider implements Function0 {
  static final TariffComponentDefaultProvider INSTANCE = new TariffComponentDefaultProvider();
  @Override
  public final Object invoke() {
    int id = CommodityTariffTrait.Attributes.Adapter.id;
    // 511 is 0b111111111, one set bit for each of the nine preceding arguments.
    return new CommodityTariffTrait.TariffComponentStruct(0, null, null, null, null, null, null, null, null, 511, null);
  }
  private TariffComponentDefaultProvider() {}
}
