/*
 * Defines three non-overlapping two-bit masks: Global covers bits 0–1 (3), Lift bits 2–3 (12) and
 * Tilt bits 4–5 (48). For example, 28 & Lift = 12.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PositionMaskFlags implements ClusterBitmapFlag {
  Global(3),
  Lift(12),
  Tilt(48);

  /**
   * Built once at class load, in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private PositionMaskFlags(long value) {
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
