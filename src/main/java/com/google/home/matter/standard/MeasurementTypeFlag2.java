/*
 * Enumerates the bits of a measurement-type bitmap, each constant carrying one power-of-two mask
 * exposed as a long.
 */
package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Contains individual flag definitions for MeasurementTypeFlag2.
 */
enum MeasurementTypeFlag2 implements ClusterBitmapFlag {
  /**
   * Masks are distinct single bits, so flags combine by OR: NumericMeasurement with
   * PeakMeasurement gives 0x1 | 0x10 = 0x11.
   */
  NumericMeasurement(0x1),
  LevelIndication(0x2),
  MediumLevel(0x4),
  CriticalLevel(0x8),
  PeakMeasurement(0x10),
  AverageMeasurement(0x20);

  private static final EnumEntries<MeasurementTypeFlag2> entries =
      EnumEntriesKt.enumEntries(values());
  private final long value;

  MeasurementTypeFlag2(long value) {
    this.value = value;
  }

  public static EnumEntries<MeasurementTypeFlag2> getEntries() {
    return entries;
  }

  @Override
  public final long getValue_s_VKNKU() {
    return value;
  }
}
