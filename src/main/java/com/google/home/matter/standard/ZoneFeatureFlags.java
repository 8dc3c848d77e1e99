/*
 * Names four single-bit zone features, from 1 to 8, which combine by OR. For example,
 * TwoDimensionalCartesianZone with FocusZones gives 1 | 8 = 9, and all four make 15.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ZoneFeatureFlags implements ClusterBitmapFlag {
  TwoDimensionalCartesianZone(1),
  PerZoneSensitivity(2),
  UserDefined(4),
  FocusZones(8);

  /**
   * Built once at class load, in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private ZoneFeatureFlags(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
