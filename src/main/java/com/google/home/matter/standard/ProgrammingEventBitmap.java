/*
 * Lists five PIN programming-event flags with the bits 1 through 16, reported through
 * getValue_s_VKNKU and held in an entries list built at class load.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ProgrammingEventBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  ProgrammingPinChanged(2L),
  PinAdded(4L),
  /**
   * Separate bits let events combine: PinAdded and PinCleared together give 4 | 8 = 12.
   */
  PinCleared(8L),
  PinChanged(16L);

  private final long value;

  private ProgrammingEventBitmap(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }

  public static final EnumEntries getEntries() {
    return entries;
  }

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
}
