/*
 * Singleton no-argument function producing a new default-constructed SimpleStruct per invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SimpleStructFactory implements Function0 {
  static final SimpleStructFactory INSTANCE = new SimpleStructFactory();

  @Override
  public final Object invoke() {
    return new UnitTestingTrait.SimpleStruct();
  }

  private SimpleStructFactory() {}
}
