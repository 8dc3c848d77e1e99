/*
 * Sends the video provider's device flow, filtered against the given components by
 * SetFilteredFlow, to a GenericDeviceType collector.
 */
package com.google.android.gms.internal.home

import com.google.home.GenericDeviceType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun HomeDeviceImpl.filteredDevicesFlowLambda(
    collector: FlowCollector<Set<GenericDeviceType>>,
    components: Set<ComponentImpl>,
) {
    // emitAll suspends until the filtered flow completes.
    SetFilteredFlow(homeManager.videoProvider.getDevicesFlow(), components)
        // SetFilteredFlow is a raw Java Flow.
        .let { @Suppress("UNCHECKED_CAST") collector.emitAll(it as Flow<Set<GenericDeviceType>>) }
  }
