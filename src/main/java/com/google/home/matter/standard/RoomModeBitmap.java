/*
 * Gives five room modes the single-bit values 1 through 16, exposed through getValue_s_VKNKU and
 * collected once into an ordered entries list.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RoomModeBitmap implements ClusterBitmapFlag {
  Normal(1L),
  Vacation(2L),
  Privacy(4L),
  /**
   * Modes combine by bit: Privacy with NoRemoteLockUnlock packs to 4 | 8 = 12.
   */
  NoRemoteLockUnlock(8L),
  Passage(16L);

  private final long value;

  private RoomModeBitmap(long value) {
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
