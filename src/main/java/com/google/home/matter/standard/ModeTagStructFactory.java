package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Stateless singleton; each invoke builds a new ModeTagStruct.
 */
final class ModeTagStructFactory implements Function0 {
  static final ModeTagStructFactory instance = new ModeTagStructFactory();

  @Override
  public final Object invoke() {
    // Reads the adapter field before building the default value.
    return new LaundryWasherModeTrait.ModeTagStruct();
  }

  private ModeTagStructFactory() {}
}
