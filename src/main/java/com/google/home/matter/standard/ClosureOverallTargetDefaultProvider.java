package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ClosureOverallTargetDefaultProvider implements Function0 {
  static final ClosureOverallTargetDefaultProvider INSTANCE = new ClosureOverallTargetDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ClosureControlTrait.Attributes.Adapter.id;
    // 7 is 0b111, one set bit for each of the three preceding arguments.
    return new ClosureControlTrait.OverallTargetStateStruct(null, null, null, 7, null);
  }
  private ClosureOverallTargetDefaultProvider() {}
}
