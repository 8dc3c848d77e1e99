package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class UnitRangeDefaultProvider implements Function0 {
  static final UnitRangeDefaultProvider INSTANCE = new UnitRangeDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ClosureDimensionTrait.Attributes.Adapter.id;
    // 3 is 0b11, matching the two preceding arguments; each call returns a new struct.
    return new ClosureDimensionTrait.UnitRangeStruct((short) 0, (short) 0, 3, null);
  }
  private UnitRangeDefaultProvider() {}
}
