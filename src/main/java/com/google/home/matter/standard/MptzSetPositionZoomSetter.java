/*
 * Stores a zoom value in the MptzSetPosition request field map passed to the constructor,
 * replacing any earlier zoom entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzSetPositionZoomSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // The value is kept as a boxed UByte. A null argument passes the cast, and any other type
    // throws ClassCastException.
    UByte zoom = (UByte) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzSetPositionCommand.Request.CommandFields.zoom, zoom);
    return Unit.INSTANCE;
  }

  MptzSetPositionZoomSetter(Map fields) {
    this.fields = fields;
  }
}
