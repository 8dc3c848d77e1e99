/*
 * Produces a new default ClosureControlTrait.OverallCurrentStateStruct on every invoke, reached
 * through the one INSTANCE the private constructor permits.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ClosureOverallCurrentDefaultProvider implements Function0 {
  static final ClosureOverallCurrentDefaultProvider INSTANCE = new ClosureOverallCurrentDefaultProvider();
  @Override
  public final Object invoke() {
    return new ClosureControlTrait.OverallCurrentStateStruct();
  }
  private ClosureOverallCurrentDefaultProvider() {}
}
