/*
 * Enumerates one bit per weekday plus Away, each constant holding a single power-of-two mask
 * returned as a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for ScheduleDaysFlag.
 */
enum ScheduleDaysFlag implements ClusterBitmapFlag {
  /**
   * Days combine by OR: Monday and Wednesday give 0x2 | 0x8 = 0xA, and all seven days give 0x7F.
   */
  Sunday(0x1),
  Monday(0x2),
  Tuesday(0x4),
  Wednesday(0x8),
  Thursday(0x10),
  Friday(0x20),
  Saturday(0x40),
  Away(0x80);

  private static final EnumEntries<ScheduleDaysFlag> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  ScheduleDaysFlag(long value) {
    this.value = value;
  }

  public static EnumEntries<ScheduleDaysFlag> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
