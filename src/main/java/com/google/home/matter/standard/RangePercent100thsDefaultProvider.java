package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RangePercent100thsDefaultProvider implements Function0 {
  static final RangePercent100thsDefaultProvider INSTANCE = new RangePercent100thsDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ClosureDimensionTrait.Attributes.Adapter.id;
    // 3 is 0b11, one set bit for each of the two preceding arguments.
    return new ClosureDimensionTrait.RangePercent100thsStruct((short) 0, (short) 0, 3, null);
  }
  private RangePercent100thsDefaultProvider() {}
}
