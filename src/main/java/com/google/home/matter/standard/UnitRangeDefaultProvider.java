/*
 * Supplies a new ClosureDimensionTrait.UnitRangeStruct on every invoke from its one privately
 * constructed INSTANCE.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class UnitRangeDefaultProvider implements Function0 {
  static final UnitRangeDefaultProvider INSTANCE = new UnitRangeDefaultProvider();
  @Override
  public final Object invoke() {
    return new ClosureDimensionTrait.UnitRangeStruct();
  }
  private UnitRangeDefaultProvider() {}
}
