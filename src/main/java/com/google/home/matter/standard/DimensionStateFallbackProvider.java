/*
 * Builds a new ClosureDimensionTrait.DimensionStateStruct per call, behaving exactly like the
 * default provider for the same struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DimensionStateFallbackProvider implements Function0 {
  static final DimensionStateFallbackProvider INSTANCE = new DimensionStateFallbackProvider();
  @Override
  public final Object invoke() {
    return new ClosureDimensionTrait.DimensionStateStruct();
  }
  private DimensionStateFallbackProvider() {}
}
