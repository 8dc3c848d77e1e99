/*
 * Level control option bits, ExecuteIfOff = 1 and CoupleColorTempToLevel = 2; being distinct
 * powers of two, both set together give 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LevelControlOptions implements ClusterBitmapFlag {
  ExecuteIfOff(1),
  CoupleColorTempToLevel(2);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return LevelControlOptions.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // The entries list is fixed once at class load and follows declaration order.
      entries = EnumEntriesKt.enumEntries(LevelControlOptions.values());
  }

  private LevelControlOptions(long value) {
      this.value = value;
  }
}
