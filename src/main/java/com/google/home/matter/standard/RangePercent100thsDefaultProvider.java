/*
 * Returns a fresh ClosureDimensionTrait.RangePercent100thsStruct each time it is invoked, through
 * the single instance its private constructor permits.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class RangePercent100thsDefaultProvider implements Function0 {
  static final RangePercent100thsDefaultProvider INSTANCE = new RangePercent100thsDefaultProvider();
  @Override
  public final Object invoke() {
    return new ClosureDimensionTrait.RangePercent100thsStruct();
  }
  private RangePercent100thsDefaultProvider() {}
}
