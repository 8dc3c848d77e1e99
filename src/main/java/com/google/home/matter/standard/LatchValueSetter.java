/*
 * Writes a latch Boolean into the MoveTo request field map held by reference, so the caller's map
 * changes; returns Unit since nothing is produced.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class LatchValueSetter implements Function1 {
  @Override
  public final Object invoke(Object p0) {
    boolean value = (Boolean) p0;
    fieldMap.put(ClosureControlTrait.MoveToCommand.Request.CommandFields.latch, Boolean.valueOf(value));
    return Unit.INSTANCE;
  }
  private final Map fieldMap;

  LatchValueSetter(Map fieldMap) {
    this.fieldMap = fieldMap;
  }
}
