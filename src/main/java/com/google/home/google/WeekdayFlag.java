/*
 * Maps each day to its own bit, Sunday 1 up to Saturday 64, so a set of days fits one bitmask:
 * Monday through Friday is 2+4+8+16+32 = 62, all seven 127.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WeekdayFlag implements ClusterBitmapFlag {
  Sunday(1L),
  Monday(2L),
  Tuesday(4L),
  Wednesday(8L),
  Thursday(16L),
  Friday(32L),
  Saturday(64L);

  public static EnumEntries getEntries() {
    return entries;
  }

  private final long value;

  /**
   * Filled after the constants exist, so the entries list runs Sunday to Saturday in declaration
   * order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private WeekdayFlag(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
