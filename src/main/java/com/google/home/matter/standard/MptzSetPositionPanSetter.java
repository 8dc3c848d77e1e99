/*
 * Stores a pan value in the MptzSetPosition request field map held from construction, replacing
 * any previous pan entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzSetPositionPanSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // A non-Short argument throws ClassCastException and null throws on unboxing, leaving the map
    // unchanged.
    short shortValue = (Short) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request.CommandFields.pan, shortValue);
    return Unit.INSTANCE;
  }

  MptzSetPositionPanSetter(Map fields) {
    this.fields = fields;
  }
}
