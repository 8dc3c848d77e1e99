package com.google.home.matter.standard

import com.google.home.matter.serialization.ClusterBitmapFlag

/** The feature bits of the MeterIdentification cluster; each value is its bit mask. */
internal enum class FeatureBitField(private val mask: Long) : ClusterBitmapFlag {
  PowerThreshold(1L);

  override fun getValue_s_VKNKU(): Long = mask

  companion object {
    fun fields() = entries
  }
}
