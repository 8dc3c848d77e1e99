package com.google.home.matter.standard

import com.google.home.matter.serialization.ClusterBitmapFlag

/** The feature bits of the ElectricalGridConditions cluster. */
internal enum class FeatureBitType(private val bit: Long) : ClusterBitmapFlag {
  Forecasting(1);

  override fun getValue_s_VKNKU(): Long = bit
}
