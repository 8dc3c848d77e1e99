/*
 * Carries the same three names and the bit values 1, 2 and 4 as PhaseBitmap, served through
 * getValue_s_VKNKU and cached in declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PhaseBitmapAlt implements ClusterBitmapFlag {
  Single(1L),
  Dual(2L),
  /**
   * The Alt values match PhaseBitmap one for one, so a mask such as 5, meaning Single and Tri,
   * reads the same in either enum.
   */
  Tri(4L);

  private final long value;

  private PhaseBitmapAlt(long value) {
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
