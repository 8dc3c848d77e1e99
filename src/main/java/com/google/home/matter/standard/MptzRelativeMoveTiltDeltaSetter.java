/*
 * Stores a tiltDelta value in the MptzRelativeMove request field map held from construction,
 * replacing any previous tiltDelta entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzRelativeMoveTiltDeltaSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // A non-Short argument throws ClassCastException and null throws when unboxed, so nothing is
    // written.
    short shortValue = (Short) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzRelativeMoveCommand.Request.CommandFields.tiltDelta, shortValue);
    return Unit.INSTANCE;
  }

  MptzRelativeMoveTiltDeltaSetter(Map fields) {
    this.fields = fields;
  }
}
