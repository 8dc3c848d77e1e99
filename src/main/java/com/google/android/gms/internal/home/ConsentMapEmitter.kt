/*
 * Forwards only the feature-to-status map of each feature consent record.
 */
package com.google.android.gms.internal.home

import com.google.home.google.ConsentStatus
import com.google.home.google.Feature
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentMapEmitter(private val downstream: FlowCollector<Map<Feature, ConsentStatus>>) :
  FlowCollector<FeatureConsentData> {
  override suspend fun emit(value: FeatureConsentData) {
    // The record's id is dropped here, so any structure filtering must happen before this
    // collector.
    downstream.emit(value.consentedFeatures)
  }
}
