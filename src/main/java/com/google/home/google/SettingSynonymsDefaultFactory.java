package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance; each invoke builds a new SettingSynonyms with both fields defaulted
 * (mask 3).
 */
final class SettingSynonymsDefaultFactory implements Function0<ExtendedModeSelectTrait.SettingSynonyms> {
  static final SettingSynonymsDefaultFactory instance = new SettingSynonymsDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.SettingSynonyms invoke() {
    return new ExtendedModeSelectTrait.SettingSynonyms(null, null, 3, null);
  }

  private SettingSynonymsDefaultFactory() {}
}
