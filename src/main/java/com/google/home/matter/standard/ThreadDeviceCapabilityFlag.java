/*
 * Defines five single-bit flags, 1 through 16, so capabilities combine into one long;
 * IsRouterCapable plus IsFullThreadDevice gives 10, and all five give 31. getEntries returns the
 * list built once at class initialization.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ThreadDeviceCapabilityFlag implements ClusterBitmapFlag {
  IsBorderRouterCapable(1L),
  IsRouterCapable(2L),
  IsSleepyEndDeviceCapable(4L),
  IsFullThreadDevice(8L),
  IsSynchronizedSleepyEndDeviceCapable(16L);

  private static final EnumEntries allEntries;
  private final long value;

  private ThreadDeviceCapabilityFlag(long value) {
    this.value = value;
  }

  static {
    EnumEntries entries = EnumEntriesKt.enumEntries(values());
    allEntries = entries;
  }

  @Override
  public long getValue_s_VKNKU() {
    return this.value;
  }

  public static EnumEntries getEntries() {
    return allEntries;
  }

}
