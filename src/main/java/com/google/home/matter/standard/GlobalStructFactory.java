/*
 * Singleton no-argument function producing a new default-constructed TestGlobalStruct per invoke
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class GlobalStructFactory implements Function0 {
  static final GlobalStructFactory INSTANCE = new GlobalStructFactory();

  @Override
  public final Object invoke() {
    return new UnitTestingTrait.TestGlobalStruct();
  }

  private GlobalStructFactory() {}
}
