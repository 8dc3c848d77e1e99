/*
 * Same five bit positions as ColorControlFeatures, with the first named HueAndSaturation; each
 * constant carries one bit, so HueAndSaturation plus ColorLoop gives 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ColorControlHueFeatures implements ClusterBitmapFlag {
  HueAndSaturation(1L),
  EnhancedHue(2L),
  ColorLoop(4L),
  XY(8L),
  ColorTemperature(16L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ColorControlHueFeatures(long value) {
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
