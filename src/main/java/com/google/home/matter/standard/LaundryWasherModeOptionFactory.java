/*
 * Shared stateless instance that builds a new default LaundryWasherModeTrait.ModeOptionStruct on
 * every invoke, so no two callers get the same struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class LaundryWasherModeOptionFactory implements Function0 {
  static final LaundryWasherModeOptionFactory instance = new LaundryWasherModeOptionFactory();

  @Override
  public final Object invoke() {
    return new LaundryWasherModeTrait.ModeOptionStruct();
  }

  private LaundryWasherModeOptionFactory() {}
}
