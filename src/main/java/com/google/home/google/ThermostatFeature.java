/*
 * Declares four ClusterBitmapFlag values as distinct powers of two, 1, 2, 4 and 8, so any subset
 * fits one bitmask; all four together give 15.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ThermostatFeature implements ClusterBitmapFlag {
  Presets(1L),
  RemoteTemperatureSensing(2L),
  EcoMode(4L),
  OffMode(8L);

  public static EnumEntries getEntries() {
    return entries;
  }

  private final long value;

  /**
   * Java initializes the enum constants before this field, so values() already holds all four in
   * declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private ThermostatFeature(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
