package com.google.home.google;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless instance; each invoke builds a new all-default SettingSynonyms.
 */
final class SettingSynonymsDefaultFactory implements Function0<ExtendedModeSelectTrait.SettingSynonyms> {
  static final SettingSynonymsDefaultFactory instance = new SettingSynonymsDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.SettingSynonyms invoke() {
    return new ExtendedModeSelectTrait.SettingSynonyms();
  }

  private SettingSynonymsDefaultFactory() {}
}
