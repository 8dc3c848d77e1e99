package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SettingDefaultFactory implements Function0<ExtendedModeSelectTrait.Setting> {
  static final SettingDefaultFactory instance = new SettingDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.Setting invoke() {
    // Mask 3 marks both preceding arguments as defaulted; the nulls are placeholders.
    return new ExtendedModeSelectTrait.Setting(null, null, 3, null);
  }

  private SettingDefaultFactory() {}
}
