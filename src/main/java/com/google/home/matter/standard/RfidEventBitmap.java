/*
 * Defines three RFID event flags read through getValue_s_VKNKU, with a cached EnumEntries list in
 * declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RfidEventBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  /**
   * The values skip from 1 to 32, so no constant here uses the bits 2 through 16. A mask of 96
   * means added plus cleared.
   */
  RfidCodeAdded(32L),
  RfidCodeCleared(64L);

  private final long value;

  private RfidEventBitmap(long value) {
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
