/*
 * Names eleven lock-operation sources as single-bit flags doubling from 1 to 1024, returned by
 * getValue_s_VKNKU, and caches them in declaration order at class load.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum LockOperationSourceBitmap implements ClusterBitmapFlag {
  Unknown(1L),
  ThumbturnLock(2L),
  ThumbturnUnlock(4L),
  OneTouchLock(8L),
  KeyLock(16L),
  KeyUnlock(32L),
  AutoLock(64L),
  ScheduleLock(128L),
  ScheduleUnlock(256L),
  /**
   * Manual sources combine with other flags through their own bits: ManualLock with KeyLock packs
   * to 512 | 16 = 528.
   */
  ManualLock(512L),
  ManualUnlock(1024L);

  private final long value;

  private LockOperationSourceBitmap(long value) {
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
