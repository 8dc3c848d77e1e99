/*
 * Forwards only the set of consented device type factories from each record.
 */
package com.google.android.gms.internal.home

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentSetEmitter(private val downstream: FlowCollector<Set<DeviceTypeFactory<out DeviceType>>>) :
  FlowCollector<ConsentedDeviceTypesData> {
  override suspend fun emit(value: ConsentedDeviceTypesData) {
    // The structure id is discarded here, so filter by structure upstream.
    downstream.emit(value.consentedDeviceTypes)
  }
}
