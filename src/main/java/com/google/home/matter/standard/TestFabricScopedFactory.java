/*
 * Singleton no-argument function that returns a new default-constructed TestFabricScoped on every
 * invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TestFabricScopedFactory implements Function0 {
  static final TestFabricScopedFactory INSTANCE = new TestFabricScopedFactory();

  @Override
  public final Object invoke() {
    return new UnitTestingTrait.TestFabricScoped();
  }

  private TestFabricScopedFactory() {}
}
