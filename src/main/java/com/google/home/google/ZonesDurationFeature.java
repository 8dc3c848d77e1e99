/*
 * Exposes two ClusterBitmapFlag values, SupportsZones as 1 and SupportsDuration as 2, so each
 * takes its own bit and both together read 3.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ZonesDurationFeature implements ClusterBitmapFlag {
  SupportsZones(1L),
  SupportsDuration(2L);

  public static EnumEntries getEntries() {
    return entries;
  }

  private final long value;

  /**
   * The constants are initialized before this field, so values() yields both in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private ZonesDurationFeature(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
