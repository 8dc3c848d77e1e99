/*
 * Keypad feature bits; each constant carries a distinct power of two, so flags combine into a
 * bitmap by OR, e.g. NavigationKeyCodes with NumberKeys gives 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum KeypadFeatures implements ClusterBitmapFlag {
  NavigationKeyCodes(1),
  LocationKeys(2),
  NumberKeys(4);

  private static final EnumEntries entries;

  private final long value;

  public static EnumEntries getEntries() {
      return KeypadFeatures.entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
      return this.value;
  }

  static {
      // Built once at class load, in declaration order.
      entries = EnumEntriesKt.enumEntries(KeypadFeatures.values());
  }

  private KeypadFeatures(long value) {
      this.value = value;
  }
}
