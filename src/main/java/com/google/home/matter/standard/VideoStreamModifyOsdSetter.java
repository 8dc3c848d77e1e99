/*
 * Writes the osdEnabled flag into the VideoStreamModify request field map passed to the
 * constructor, replacing any earlier entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VideoStreamModifyOsdSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // A non-Boolean argument throws ClassCastException and null throws on unboxing, leaving the
    // map unchanged.
    boolean enabled = (Boolean) value;
    fields.put(CameraAvStreamManagementTrait.VideoStreamModifyCommand.Request.CommandFields.osdEnabled, enabled);
    return Unit.INSTANCE;
  }

  VideoStreamModifyOsdSetter(Map fields) {
    this.fields = fields;
  }
}
