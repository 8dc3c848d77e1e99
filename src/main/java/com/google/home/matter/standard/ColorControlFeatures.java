/*
 * Color-control feature flags on bits 1 through 16, one bit each, read back via the
 * ClusterBitmapFlag accessor; for instance XY with ColorTemperature yields 8 | 16 = 24.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ColorControlFeatures implements ClusterBitmapFlag {
  HueSaturation(1L),
  EnhancedHue(2L),
  ColorLoop(4L),
  XY(8L),
  ColorTemperature(16L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ColorControlFeatures(long value) {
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
