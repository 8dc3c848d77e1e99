/*
 * Lists seven lock-operation error flags with the power-of-two values 1 through 64, reports them
 * through getValue_s_VKNKU and keeps a cached entries list.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LockOperationErrorBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  Lock(2L),
  Unlock(4L),
  /**
   * Separate bits let several flags share one long: LockInvalidCode and UnlockInvalidCode together
   * give 8 | 32 = 40.
   */
  LockInvalidCode(8L),
  LockInvalidSchedule(16L),
  UnlockInvalidCode(32L),
  UnlockInvalidSchedule(64L);

  private final long value;

  private LockOperationErrorBitmap(long value) {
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
