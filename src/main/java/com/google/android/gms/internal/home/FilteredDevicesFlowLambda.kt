package com.google.android.gms.internal.home

import com.google.home.GenericDeviceType

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun HomeDeviceImpl.filteredDevicesFlowLambda(
    collector: FlowCollector<Set<GenericDeviceType>>,
    components: Set<ComponentImpl>,
) {
    // Suspends until the trait flow completes, forwarding each mapped set to the collector.
    FactoryMappingFlow(homeManager.deviceTrait.flow, components)
        .let { collector.emitAll(it) }
  }
