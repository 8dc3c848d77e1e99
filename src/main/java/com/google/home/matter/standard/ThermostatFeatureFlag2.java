/*
 * Four-bit thermostat feature flag set; each constant keeps one power-of-two mask exposed as a
 * long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ThermostatFeatureFlag2.
 */
enum ThermostatFeatureFlag2 implements ClusterBitmapFlag {
  /**
   * Flags OR together: SupportsPresets plus SupportsOff is 0x1 | 0x8 = 0x9, and all four give 0xF.
   */
  SupportsPresets(0x1),
  SupportsSetpoints(0x2),
  SupportsNames(0x4),
  SupportsOff(0x8);

  private static final EnumEntries<ThermostatFeatureFlag2> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ThermostatFeatureFlag2(long value) {
    this.value = value;
  }

  public static EnumEntries<ThermostatFeatureFlag2> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
