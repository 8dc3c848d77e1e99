/*
 * Hands out a new default ChimeTrait.ChimeSoundStruct per call through a single instance, since
 * the private constructor allows no other.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ChimeSoundDefaultProvider implements Function0 {
  static final ChimeSoundDefaultProvider INSTANCE = new ChimeSoundDefaultProvider();
  @Override
  public final Object invoke() {
    return new ChimeTrait.ChimeSoundStruct();
  }
  private ChimeSoundDefaultProvider() {}
}
