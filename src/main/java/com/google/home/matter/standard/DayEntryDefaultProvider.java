package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DayEntryDefaultProvider implements Function0 {
  static final DayEntryDefaultProvider INSTANCE = new DayEntryDefaultProvider();
  @Override
  public final Object invoke() {
    int id = CommodityTariffTrait.Attributes.Adapter.id;
    // 31 is 0b11111, one set bit for each of the five preceding arguments.
    return new CommodityTariffTrait.DayEntryStruct(0, (short) 0, null, null, null, 31, null);
  }
  private DayEntryDefaultProvider() {}
}
