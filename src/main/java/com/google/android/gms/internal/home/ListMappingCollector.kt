/*
 * Sits between two flows: each emitted object list is turned into core capabilities and forwarded
 * downstream, while lists that map to null are dropped silently.
 */
package com.google.android.gms.internal.home

import kotlinx.coroutines.flow.FlowCollector

internal class ListMappingCollector(
    private val downstream: FlowCollector<LocalCoreCapabilities>,
    private val mapper: AutomationDiscoveryManager,
) : FlowCollector<List<ObjectData>> {
  override suspend fun emit(value: List<ObjectData>) {
    val capabilities: LocalCoreCapabilities = mapper.getCoreCapabilities(value) ?: return
    downstream.emit(capabilities)
  }
}
