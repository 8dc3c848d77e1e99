package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeDefaultFactory implements Function0<ExtendedModeSelectTrait.Mode> {
  static final ModeDefaultFactory instance = new ModeDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.Mode invoke() {
    // Mask 15 defaults all four leading arguments, so these values are placeholders.
    return new ExtendedModeSelectTrait.Mode(null, null, false, null, 15, null);
  }

  private ModeDefaultFactory() {}
}
