/*
 * Writes a presetId into the MptzSavePreset request field map given to the constructor,
 * overwriting any earlier presetId entry.
 */
package com.google.home.matter.standard;

import java.util.Map;

import kotlin.UByte;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class MptzSavePresetIdSetter implements Function1 {
  private final Map fields;

  @Override
  public final Object invoke(Object value) {
    // The value stays boxed as a UByte. A null argument passes this cast, while any other type
    // throws ClassCastException.
    UByte presetId = (UByte) value;
    fields.put(CameraAvSettingsUserLevelManagementTrait.MptzSavePresetCommand.Request.CommandFields.presetId, presetId);
    return Unit.INSTANCE;
  }

  MptzSavePresetIdSetter(Map fields) {
    this.fields = fields;
  }
}
