package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeSettingDefaultFactory implements Function0<ExtendedModeSelectTrait.ModeSetting> {
  static final ModeSettingDefaultFactory instance = new ModeSettingDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.ModeSetting invoke() {
    // Mask 3 (binary 11) defaults both leading arguments; the nulls are only placeholders.
    return new ExtendedModeSelectTrait.ModeSetting(null, null, 3, null);
  }

  private ModeSettingDefaultFactory() {}
}
