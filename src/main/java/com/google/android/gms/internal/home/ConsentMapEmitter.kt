package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the consents map as received, dropping the structure id.
 */
internal class ConsentMapEmitter(private val downstream: FlowCollector<Map<DeviceType, Boolean>>) :
  FlowCollector<FeatureConsentData> {
  override suspend fun emit(value: FeatureConsentData) {
    downstream.emit(value.consents)
  }
}
