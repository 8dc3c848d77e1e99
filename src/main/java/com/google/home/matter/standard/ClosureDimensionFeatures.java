/*
 * Names closure-dimension feature flags, each bound to a single bit from 1 to 128, and returns
 * that bit via the ClusterBitmapFlag accessor.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ClosureDimensionFeatures implements ClusterBitmapFlag {
  Positioning(1L),
  MotionLatching(2L),
  Unit(4L),
  Limitation(8L),
  Speed(16L),
  Translation(32L),
  Rotation(64L),
  /**
   * Eight bits in all, so every combination fits in the low byte: all flags set gives 255.
   */
  Modulation(128L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ClosureDimensionFeatures(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
