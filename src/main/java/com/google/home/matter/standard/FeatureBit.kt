package com.google.home.matter.standard

import com.google.home.matter.serialization.ClusterBitmapFlag

/** The feature bits of the Formaldehyde Concentration Measurement cluster. */
internal enum class FeatureBit(private val bit: Long) : ClusterBitmapFlag {
  NumericMeasurement(1),
  LevelIndication(2),
  MediumLevel(4),
  CriticalLevel(8),
  PeakMeasurement(16),
  AverageMeasurement(32);

  override fun getValue_s_VKNKU(): Long = bit
}
