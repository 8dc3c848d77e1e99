/*
 * Defines three ClusterBitmapFlag values that are distinct powers of two (1, 2, 4), so any mix
 * fits one bitmask: SafetyOverride with PreconditioningEnergyProgram gives 1 | 4 = 5.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PreconditioningFeature implements ClusterBitmapFlag {
  SafetyOverride(1L),
  PreconditioningSchedule(2L),
  PreconditioningEnergyProgram(4L);

  public static EnumEntries getEntries() {
    return entries;
  }

  private final long value;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  private PreconditioningFeature(long value) {
    this.value = value;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
