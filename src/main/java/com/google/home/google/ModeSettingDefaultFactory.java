/*
 * Creates a new ExtendedModeSelectTrait.ModeSetting with the no-argument constructor each time the
 * static Function0 instance is invoked.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeSettingDefaultFactory implements Function0<ExtendedModeSelectTrait.ModeSetting> {
  static final ModeSettingDefaultFactory instance = new ModeSettingDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.ModeSetting invoke() {
    return new ExtendedModeSelectTrait.ModeSetting();
  }

  private ModeSettingDefaultFactory() {}
}
