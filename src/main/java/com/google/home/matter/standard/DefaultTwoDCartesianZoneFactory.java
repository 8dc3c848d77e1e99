package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new TwoDCartesianZoneStruct with null fields, so
 * no struct is shared between calls.
 */
final class DefaultTwoDCartesianZoneFactory implements Function0 {
  static final DefaultTwoDCartesianZoneFactory instance = new DefaultTwoDCartesianZoneFactory();

  private DefaultTwoDCartesianZoneFactory() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.TwoDCartesianZoneStruct();
  }
}
