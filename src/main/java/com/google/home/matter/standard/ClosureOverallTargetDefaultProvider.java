/*
 * Produces a new default ClosureControlTrait.OverallTargetStateStruct per invoke; callers share
 * the single stateless INSTANCE but never the returned struct.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class ClosureOverallTargetDefaultProvider implements Function0 {
  static final ClosureOverallTargetDefaultProvider INSTANCE = new ClosureOverallTargetDefaultProvider();
  @Override
  public final Object invoke() {
    return new ClosureControlTrait.OverallTargetStateStruct();
  }
  private ClosureOverallTargetDefaultProvider() {}
}
