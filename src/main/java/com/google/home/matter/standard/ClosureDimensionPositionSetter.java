/*
 * Stores an unsigned 16-bit position into the SetTarget request field map shared by reference with
 * the caller, returning Unit since there is no result.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UShort;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ClosureDimensionPositionSetter implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    UShort value = (UShort) p0;
    fieldMap.put(ClosureDimensionTrait.SetTargetCommand.Request.CommandFields.position, value);
    return Unit.INSTANCE;
  }
  private final Map fieldMap;

  ClosureDimensionPositionSetter(Map fieldMap) {
    this.fieldMap = fieldMap;
  }
}
