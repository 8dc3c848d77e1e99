/*
 * Stores the watermarkEnabled flag in the VideoStreamModify request field map given to the
 * constructor, overwriting any earlier watermarkEnabled entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class VideoStreamModifyWatermarkSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // Only a Boolean is accepted. Other types fail the cast and null fails unboxing, before the
    // put.
    boolean enabled = (Boolean) value;
    fields.put(CameraAvStreamManagementTrait.VideoStreamModifyCommand.Request.CommandFields.watermarkEnabled, enabled);
    return Unit.INSTANCE;
  }

  VideoStreamModifyWatermarkSetter(Map fields) {
    this.fields = fields;
  }
}
