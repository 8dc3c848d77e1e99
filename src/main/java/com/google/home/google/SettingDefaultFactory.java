/*
 * Returns a new ExtendedModeSelectTrait.Setting from its no-argument constructor on each invoke of
 * the shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class SettingDefaultFactory implements Function0<ExtendedModeSelectTrait.Setting> {
  static final SettingDefaultFactory instance = new SettingDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.Setting invoke() {
    return new ExtendedModeSelectTrait.Setting();
  }

  private SettingDefaultFactory() {}
}
