package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops the structure id and forwards only the consented device types downstream.
 */
internal class ConsentSetEmitter(private val downstream: FlowCollector<ConsentedDeviceTypes>) :
  FlowCollector<ConsentedDeviceTypesData> {
  override suspend fun emit(value: ConsentedDeviceTypesData) {
    downstream.emit(value.consentedDeviceTypes)
  }
}
