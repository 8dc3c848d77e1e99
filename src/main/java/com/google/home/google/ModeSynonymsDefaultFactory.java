package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeSynonymsDefaultFactory implements Function0<ExtendedModeSelectTrait.ModeSynonyms> {
  static final ModeSynonymsDefaultFactory instance = new ModeSynonymsDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.ModeSynonyms invoke() {
    // Mask 3 defaults both leading arguments, so the two nulls are mere placeholders.
    return new ExtendedModeSelectTrait.ModeSynonyms(null, null, 3, null);
  }

  private ModeSynonymsDefaultFactory() {}
}
