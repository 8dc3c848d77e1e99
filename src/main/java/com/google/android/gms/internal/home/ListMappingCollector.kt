package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingCollector(
    private val downstream: FlowCollector<Flag>,
    private val mapper: AutomationDiscoveryManager,
) : FlowCollector<List<Capability>> {
  override suspend fun emit(value: List<Capability>) {
    // A null mapping drops that list; nothing is emitted downstream for it.
    val capabilities: Flag = mapper.getCoreCapabilities(value) ?: return
    downstream.emit(capabilities)
  }
}
