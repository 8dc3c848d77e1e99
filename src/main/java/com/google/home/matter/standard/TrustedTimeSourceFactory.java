/*
 * Singleton no-argument function that returns a new default-constructed TrustedTimeSourceStruct on
 * every invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TrustedTimeSourceFactory implements Function0 {
  static final TrustedTimeSourceFactory INSTANCE = new TrustedTimeSourceFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.TrustedTimeSourceStruct();
  }

  private TrustedTimeSourceFactory() {}
}
