/*
 * Defines two ClusterBitmapFlag constants, Warning with bit value 1 and Condition with 2, so a
 * mask holding both is 3. getValue_s_VKNKU returns each bit, and getEntries returns the shared
 * entries list.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum WarningConditionFlags implements ClusterBitmapFlag {
  Warning(1L << 0),
  Condition(1L << 1);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  WarningConditionFlags(long value) {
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
