package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChimeSoundDefaultProvider implements Function0 {
  static final ChimeSoundDefaultProvider INSTANCE = new ChimeSoundDefaultProvider();
  @Override
  public final Object invoke() {
    int id = ChimeTrait.Attributes.Adapter.id;
    // 3 is 0b11, one set bit for each of the two preceding arguments.
    return new ChimeTrait.ChimeSoundStruct((byte) 0, null, 3, null);
  }
  private ChimeSoundDefaultProvider() {}
}
