package com.google.android.gms.internal.home

import com.google.home.HomeDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The device sets of [upstream] without their root-only devices. */
class FilterOutDevicesFlow(private val upstream: Flow<Set<HomeDevice>>) : Flow<Set<HomeDevice>> {
  override suspend fun collect(collector: FlowCollector<Set<HomeDevice>>) =
    upstream.collect(FilterOutDevicesCollector(collector))
}
