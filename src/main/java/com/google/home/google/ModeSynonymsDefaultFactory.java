/*
 * Hands back a separate ExtendedModeSelectTrait.ModeSynonyms, made by its no-argument constructor,
 * on every invoke of the shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeSynonymsDefaultFactory implements Function0<ExtendedModeSelectTrait.ModeSynonyms> {
  static final ModeSynonymsDefaultFactory instance = new ModeSynonymsDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.ModeSynonyms invoke() {
    return new ExtendedModeSelectTrait.ModeSynonyms();
  }

  private ModeSynonymsDefaultFactory() {}
}
