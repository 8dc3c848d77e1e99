package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DimensionStateDefaultProvider implements Function0 {
  static final DimensionStateDefaultProvider INSTANCE = new DimensionStateDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ClosureDimensionTrait.Attributes.Adapter.id;
    // 7 is 0b111, one set bit for each of the three preceding arguments.
    return new ClosureDimensionTrait.DimensionStateStruct(null, null, null, 7, null);
  }
  private DimensionStateDefaultProvider() {}
}
