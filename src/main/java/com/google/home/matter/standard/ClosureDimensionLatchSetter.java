/*
 * Records a latch flag into the SetTarget request's field map, writing into the very map the
 * constructor received so the caller sees it.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClosureDimensionLatchSetter implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    // A null argument fails here while unboxing, and a non-Boolean fails the cast.
    boolean value = (Boolean) p0;
    // Repeat calls overwrite the same key, so the last value wins.
    fieldMap.put(ClosureDimensionTrait.SetTargetCommand.Request.CommandFields.latch, Boolean.valueOf(value));
    return Unit.INSTANCE;
  }
  private final Map fieldMap;

  ClosureDimensionLatchSetter(Map fieldMap) {
    this.fieldMap = fieldMap;
  }
}
