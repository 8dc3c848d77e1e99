/*
 * Gives each of five window covering type features a single bit, from 1 to 16, so all of them
 * together make 31. For example, Lift with PositionAwareLift gives 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WindowCoveringTypeFlags implements ClusterBitmapFlag {
  Lift(1),
  Tilt(2),
  PositionAwareLift(4),
  AbsolutePosition(8),
  PositionAwareTilt(16);

  /**
   * Computed once from values(), in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private WindowCoveringTypeFlags(long value) {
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
