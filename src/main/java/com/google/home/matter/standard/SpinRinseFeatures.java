/*
 * Spin and rinse feature bits, Spin = 1 and Rinse = 2; as distinct powers of two they combine by
 * OR, both together giving 3.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum SpinRinseFeatures implements ClusterBitmapFlag {
  Spin(1),
  Rinse(2);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return SpinRinseFeatures.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // Captured once at class load, in declaration order.
      entries = EnumEntriesKt.enumEntries(SpinRinseFeatures.values());
  }

  private SpinRinseFeatures(long value) {
      this.value = value;
  }
}
