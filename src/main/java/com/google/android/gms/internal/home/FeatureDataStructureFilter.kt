package com.google.android.gms.internal.home

import com.google.home.Structure
import kotlinx.coroutines.flow.FlowCollector

/** Flow collector that passes on only the feature consent data of the given structure. */
internal class FeatureDataStructureFilter(
  private val downstream: FlowCollector<FeatureConsentData>,
  private val structure: Structure,
) : FlowCollector<FeatureConsentData> {
  override suspend fun emit(value: FeatureConsentData) {
    // Id equality decides the match; data for other structures is discarded without emitting
    // anything.
    if (value.id == structure.id) {
      downstream.emit(value)
    }
  }
}
