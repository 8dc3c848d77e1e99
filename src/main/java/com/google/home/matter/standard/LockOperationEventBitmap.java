/*
 * Defines eight lock-operation event flags with the bits 1 through 128, read through
 * getValue_s_VKNKU, plus an EnumEntries list built once in declaration order.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LockOperationEventBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  Lock(2L),
  Unlock(4L),
  LockInvalidPin(8L),
  LockInvalidSchedule(16L),
  UnlockInvalidCode(32L),
  UnlockInvalidSchedule(64L),
  /**
   * The highest bit here is 128, so a mask holding all eight flags equals 255, and any value above
   * 255 contains bits that no constant covers.
   */
  NonAccessUserOpEvent(128L);

  private final long value;

  private LockOperationEventBitmap(long value) {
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
