/*
 * Three-bit flag set for remotely sensed thermostat inputs; each constant carries one mask
 * returned as a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ThermostatRemoteSensingFlag.
 */
enum ThermostatRemoteSensingFlag implements ClusterBitmapFlag {
  /**
   * Masks combine by OR: LocalTemperature and Occupancy give 0x1 | 0x4 = 0x5, and all three give
   * 0x7.
   */
  LocalTemperature(0x1),
  OutdoorTemperature(0x2),
  Occupancy(0x4);

  private static final EnumEntries<ThermostatRemoteSensingFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ThermostatRemoteSensingFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<ThermostatRemoteSensingFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
