/*
 * Singleton no-argument function returning a new default-constructed TimeZoneStruct per invoke
 * call.
 */
package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

final class TimeZoneFactory implements Function0 {
  static final TimeZoneFactory INSTANCE = new TimeZoneFactory();

  @Override
  public final Object invoke() {
    return new TimeSynchronizationTrait.TimeZoneStruct();
  }

  private TimeZoneFactory() {}
}
