/*
 * Returns a new ExtendedModeSelectTrait.Mode from its no-argument constructor on every invoke of
 * the shared Function0 instance.
 */
package com.google.home.google;

import kotlin.jvm.functions.Function0;

final class ModeDefaultFactory implements Function0<ExtendedModeSelectTrait.Mode> {
  static final ModeDefaultFactory instance = new ModeDefaultFactory();
  @Override
  public final ExtendedModeSelectTrait.Mode invoke() {
    return new ExtendedModeSelectTrait.Mode();
  }

  private ModeDefaultFactory() {}
}
