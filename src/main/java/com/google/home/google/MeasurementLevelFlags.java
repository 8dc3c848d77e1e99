/*
 * Lists measurement-level options as ClusterBitmapFlag constants with one bit each, from 1 to 8,
 * so a mask holding MediumLevel and CriticalLevel is 4 | 8 = 12. The entries list is built once
 * from values() and shared through getEntries.
 */
package com.google.home.google;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementLevelFlags implements ClusterBitmapFlag {
  NumericMeasurement(1L << 0),
  LevelIndication(1L << 1),
  MediumLevel(1L << 2),
  CriticalLevel(1L << 3);

  private static final EnumEntries entries = EnumEntriesKt.enumEntries((Enum[]) values());
  private final long value;

  MeasurementLevelFlags(long value) {
    this.value = value;
  }

  public static EnumEntries getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return this.value;
  }
}
