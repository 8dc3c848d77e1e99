/*
 * Four color-control update flags, each one bit from 1 to 8, exposed via the ClusterBitmapFlag
 * accessor; UpdateAction with UpdateTime makes 1 | 4 = 5.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ColorControlUpdateFlags implements ClusterBitmapFlag {
  UpdateAction(1L),
  UpdateDirection(2L),
  UpdateTime(4L),
  UpdateStartHue(8L);


  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
  private final long value;

  ColorControlUpdateFlags(long value) {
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
