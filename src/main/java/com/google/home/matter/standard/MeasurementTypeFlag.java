/*
 * Defines six single-bit flags, 1 through 32, read through getValue_s_VKNKU; OR-ing them packs a
 * set into one long, so NumericMeasurement plus PeakMeasurement gives 17. getEntries returns the
 * entry list built once in the static block.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum MeasurementTypeFlag implements ClusterBitmapFlag {
  NumericMeasurement(1L),
  LevelIndication(2L),
  MediumLevel(4L),
  CriticalLevel(8L),
  PeakMeasurement(16L),
  AverageMeasurement(32L);

  private static final EnumEntries allEntries;
  private final long value;

  private MeasurementTypeFlag(long value) {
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
