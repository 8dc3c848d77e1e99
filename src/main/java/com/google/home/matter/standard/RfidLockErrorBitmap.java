/*
 * Assigns seven RFID lock-error flags the power-of-two values 1 through 64, reports them through
 * getValue_s_VKNKU and caches the entries.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RfidLockErrorBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  Lock(2L),
  Unlock(4L),
  LockInvalidRfid(8L),
  LockInvalidSchedule(16L),
  /**
   * Lock and unlock failures can share one long, for example LockInvalidRfid with
   * UnlockInvalidRfid gives 8 | 32 = 40.
   */
  UnlockInvalidRfid(32L),
  UnlockInvalidSchedule(64L);

  private final long value;

  private RfidLockErrorBitmap(long value) {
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
