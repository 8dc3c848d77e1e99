/*
 * Creates a new ClosureDimensionTrait.DimensionStateStruct on each invoke, reached only through
 * the single INSTANCE its private constructor allows.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DimensionStateDefaultProvider implements Function0 {
  static final DimensionStateDefaultProvider INSTANCE = new DimensionStateDefaultProvider();
  @Override
  public final Object invoke() {
    return new ClosureDimensionTrait.DimensionStateStruct();
  }
  private DimensionStateDefaultProvider() {}
}
