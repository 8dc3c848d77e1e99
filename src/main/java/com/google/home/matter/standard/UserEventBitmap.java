/*
 * Lists seven user-event flags with the bits 1 through 64, read through getValue_s_VKNKU and
 * cached in declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum UserEventBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  ProgrammingPinChanged(2L),
  PinAdded(4L),
  PinCleared(8L),
  PinChanged(16L),
  /**
   * The PIN flags share the names and values of ProgrammingEventBitmap, and the RFID flags reuse
   * 32 and 64 from RfidEventBitmap. PinAdded with RfidCodeAdded gives 36.
   */
  RfidCodeAdded(32L),
  RfidCodeCleared(64L);

  private final long value;

  private UserEventBitmap(long value) {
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
