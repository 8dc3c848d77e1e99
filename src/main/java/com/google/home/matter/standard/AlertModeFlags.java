/*
 * Names the two low bits of an alert mode bitmap. Setting both gives Visual | Audible = 3, and no
 * higher bit has a name here.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum AlertModeFlags implements ClusterBitmapFlag {
  Visual(1),
  Audible(2);

  /**
   * Computed once from values(), in declaration order.
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  private AlertModeFlags(long value) {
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
