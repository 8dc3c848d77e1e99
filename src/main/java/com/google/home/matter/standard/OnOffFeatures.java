/*
 * On/off feature bits OnOff = 1, Lighting = 2 and Frequency = 4; their distinct bits let a set be
 * stored as an OR, e.g. OnOff with Lighting is 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum OnOffFeatures implements ClusterBitmapFlag {
  OnOff(1),
  Lighting(2),
  Frequency(4);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return OnOffFeatures.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // Filled once at class load, in declaration order.
      entries = EnumEntriesKt.enumEntries(OnOffFeatures.values());
  }

  private OnOffFeatures(long value) {
      this.value = value;
  }
}
