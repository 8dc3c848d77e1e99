/*
 * Turns each emitted component set into a map and forwards it downstream: components keyed by
 * their parent device id, plus root Matter endpoints (endpoint id 0) keyed by their node.
 */
package com.google.android.gms.internal.home

import com.google.home.Id
import kotlinx.coroutines.flow.FlowCollector

internal class DeviceGroupingCollector(
    private val collector: FlowCollector<Map<Id, List<@JvmSuppressWildcards ComponentImpl>>>
) : FlowCollector<Set<@JvmSuppressWildcards ComponentImpl>> {

    override suspend fun emit(value: Set<@JvmSuppressWildcards ComponentImpl>) {
        val componentsByDevice = value
            // Exclude components that carry no device id.
            .filter { it.schema.parentDeviceId != null }
            .groupBy { it.schema.parentDeviceId!! }

        // Matter endpoints with endpoint id 0, grouped by their node.
        val rootMatterEndpointsByNode =
            value
                .filterIsInstance<MatterEndpointImpl>()
                .filter { it.endpointId == 0u }
                .groupBy { it.node }

        // Because this is map addition, a node key equal to a device id replaces that device's
        // list.
        val devicesAndNodes = componentsByDevice + rootMatterEndpointsByNode

        collector.emit(devicesAndNodes)
    }
}
