/*
 * Writes a zoomDelta byte into the MptzRelativeMove request field map passed to the constructor,
 * replacing any earlier zoomDelta entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzRelativeMoveZoomDeltaSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // The argument must be a Byte. Other boxed numbers fail the cast and null fails unboxing, both
    // before the put.
    byte byteValue = (Byte) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request.CommandFields.zoomDelta, byteValue);
    return Unit.INSTANCE;
  }

  MptzRelativeMoveZoomDeltaSetter(Map fields) {
    this.fields = fields;
  }
}
