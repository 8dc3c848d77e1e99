/*
 * Gives each alert feature its own single bit in a long, so features combine by OR; Visual with
 * SensitivityLevel gives 1 | 8 = 9.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AlertFeatureFlags implements ClusterBitmapFlag {
  Visual(1),
  Audible(2),
  AlarmSuppress(4),
  SensitivityLevel(8);

  /**
   * Built once at class load from values(), so entries keep declaration order with Visual first.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private AlertFeatureFlags(long value) {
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
