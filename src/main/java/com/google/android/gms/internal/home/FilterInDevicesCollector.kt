/*
 * Forwards each emitted device set downstream, keeping only root devices.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeDevice

import kotlinx.coroutines.flow.FlowCollector

class FilterInDevicesCollector(private val downstream: FlowCollector<Set<HomeDevice>>) :
  FlowCollector<Set<HomeDevice>> {

  override suspend fun emit(value: Set<HomeDevice>) {
    // The cast throws for any device that isn't a HomeDeviceImpl.
    downstream.emit(value.filter { (it as HomeDeviceImpl).isRootDevice }.toSet())
  }
}
