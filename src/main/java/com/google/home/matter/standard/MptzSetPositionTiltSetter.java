/*
 * Writes a tilt value into the MptzSetPosition request field map given to the constructor,
 * overwriting any earlier tilt entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzSetPositionTiltSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // Only a Short is accepted. Other types fail the cast and null fails unboxing, before the put.
    short shortValue = (Short) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request.CommandFields.tilt, shortValue);
    return Unit.INSTANCE;
  }

  MptzSetPositionTiltSetter(Map fields) {
    this.fields = fields;
  }
}
