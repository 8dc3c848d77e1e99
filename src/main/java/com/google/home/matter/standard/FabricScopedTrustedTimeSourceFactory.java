/*
 * Shared singleton no-argument function; each invoke returns a newly constructed
 * FabricScopedTrustedTimeSourceStruct, so separate calls never hand back the same object.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class FabricScopedTrustedTimeSourceFactory implements Function0 {
  static final FabricScopedTrustedTimeSourceFactory INSTANCE =
      new FabricScopedTrustedTimeSourceFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.FabricScopedTrustedTimeSourceStruct();
  }

  private FabricScopedTrustedTimeSourceFactory() {}
}
