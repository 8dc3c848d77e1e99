/*
 * Writes a deltaX value into the DptzRelativeMove request field map given to the constructor. A
 * later call replaces any earlier value under that key.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DptzRelativeMoveDeltaXSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // A non-Short argument throws ClassCastException and null throws on unboxing, both before the
    // map changes.
    short shortValue = (Short) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.DptzRelativeMoveCommand.Request.CommandFields.deltaX, shortValue);
    return Unit.INSTANCE;
  }

  DptzRelativeMoveDeltaXSetter(Map fields) {
    this.fields = fields;
  }
}
