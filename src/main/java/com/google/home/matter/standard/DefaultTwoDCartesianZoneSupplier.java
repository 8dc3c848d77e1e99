package com.google.home.matter.standard;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless factory; each invoke builds a new TwoDCartesianZoneStruct with null fields, so
 * no struct is shared between calls.
 */
final class DefaultTwoDCartesianZoneSupplier implements Function0 {
  static final DefaultTwoDCartesianZoneSupplier instance = new DefaultTwoDCartesianZoneSupplier();

  private DefaultTwoDCartesianZoneSupplier() {}

  @Override
  public final Object invoke() {
    // Reads the adapter's field; the value is not used.
    return new ZoneManagementTrait.TwoDCartesianZoneStruct();
  }
}
