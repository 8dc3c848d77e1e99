/*
 * Maps the seven days, Sunday through Saturday, to the bits 1 through 64 and reports each bit
 * through getValue_s_VKNKU.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum DaysMaskBitmap implements ClusterBitmapFlag {
  /**
   * Each day has its own bit, so a set of days packs into one long without overlap: Monday and
   * Friday give 2 | 32 = 34.
   */
  Sunday(1L),
  Monday(2L),
  Tuesday(4L),
  Wednesday(8L),
  Thursday(16L),
  Friday(32L),
  Saturday(64L);

  private final long value;

  private DaysMaskBitmap(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }

  public static final EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
