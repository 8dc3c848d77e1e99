/*
 * Singleton no-argument function that builds a new default-constructed DstOffsetStruct on every
 * invoke call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class DstOffsetFactory implements Function0 {
  static final DstOffsetFactory INSTANCE = new DstOffsetFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.DstOffsetStruct();
  }

  private DstOffsetFactory() {}
}
