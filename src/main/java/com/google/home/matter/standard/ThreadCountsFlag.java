/*
 * Four-bit flag set selecting Thread counter groups; each constant holds one mask returned as a
 * long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ThreadCountsFlag.
 */
enum ThreadCountsFlag implements ClusterBitmapFlag {
  /**
   * Groups combine by OR: PacketCounts with MacCounts is 0x1 | 0x8 = 0x9, and all four give 0xF.
   */
  PacketCounts(0x1),
  ErrorCounts(0x2),
  MleCounts(0x4),
  MacCounts(0x8);

  private static final EnumEntries<ThreadCountsFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ThreadCountsFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<ThreadCountsFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
