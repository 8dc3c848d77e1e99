package com.google.home.matter.standard;

import com.google.home.matter.serialization.ClusterBitmapFlag;

/** The feature bits of a concentration measurement cluster; each value is its bit mask. */
enum FeatureKeys implements ClusterBitmapFlag {
  NumericMeasurement(1L),
  LevelIndication(2L),
  MediumLevel(4L),
  CriticalLevel(8L),
  PeakMeasurement(16L),
  AverageMeasurement(32L);

  private final long value;

  FeatureKeys(long value) {
    this.value = value;
  }

  @Override
  public long getValue_s_VKNKU() {
    return this.value;
  }
}
