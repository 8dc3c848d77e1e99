/*
 * Gives each of four window covering configuration options its own bit, from 1 to 8. All four
 * together make 15. For example, MotorDirectionReversed with LedFeedback gives 1 | 8 = 9.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WindowCoveringConfigFlags implements ClusterBitmapFlag {
  MotorDirectionReversed(1),
  CalibrationMode(2),
  MaintenanceMode(4),
  LedFeedback(8);

  /**
   * Created once from values(), in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private WindowCoveringConfigFlags(long value) {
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
