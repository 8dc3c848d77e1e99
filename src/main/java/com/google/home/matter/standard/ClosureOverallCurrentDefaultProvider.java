package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ClosureOverallCurrentDefaultProvider implements Function0 {
  static final ClosureOverallCurrentDefaultProvider INSTANCE = new ClosureOverallCurrentDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ClosureControlTrait.Attributes.Adapter.id;
    // 15 is 0b1111, one set bit for each of the four preceding arguments.
    return new ClosureControlTrait.OverallCurrentStateStruct(null, null, null, null, 15, null);
  }
  private ClosureOverallCurrentDefaultProvider() {}
}
