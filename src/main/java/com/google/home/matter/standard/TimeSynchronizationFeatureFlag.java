/*
 * Four-bit feature flag set for time synchronization; each constant holds one power-of-two mask
 * exposed as a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for TimeSynchronizationFeatureFlag.
 */
enum TimeSynchronizationFeatureFlag implements ClusterBitmapFlag {
  /**
   * Features combine by OR: TimeZone with NTPClient is 0x1 | 0x2 = 0x3, and all four give 0xF.
   */
  TimeZone(0x1),
  NTPClient(0x2),
  NTPServer(0x4),
  TimeSyncClient(0x8);

  private static final EnumEntries<TimeSynchronizationFeatureFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  TimeSynchronizationFeatureFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<TimeSynchronizationFeatureFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
