/*
 * Singleton no-argument function whose invoke returns a new default-constructed TimeZoneStruct on
 * each call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class SetTimeZoneRequestFactory implements Function0 {
  static final SetTimeZoneRequestFactory INSTANCE = new SetTimeZoneRequestFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.TimeZoneStruct();
  }

  private SetTimeZoneRequestFactory() {}
}
