/*
 * Singleton no-argument function whose invoke returns a new default-constructed DstOffsetStruct on
 * each call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SetDstOffsetRequestFactory implements Function0 {
  static final SetDstOffsetRequestFactory INSTANCE = new SetDstOffsetRequestFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.DstOffsetStruct();
  }

  private SetDstOffsetRequestFactory() {}
}
