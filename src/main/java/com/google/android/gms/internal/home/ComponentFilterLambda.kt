/*
 * Narrows a full component set to one device: the components whose parent device id matches it,
 * endpoint 0 of the Matter node behind its first Matter endpoint, and, when
 * includeRootDeviceAndChildren is set, the children of its root-typed components. Results are
 * sets, so duplicates collapse.
 */
package com.google.android.gms.internal.home

import com.google.home.Id

internal class ComponentFilterLambda(
    private val includeRootDeviceAndChildren: Boolean,
    private val hasRootDevice: Boolean,
    private val deviceId: Id
) : suspend (Set<ComponentImpl>) -> Set<ComponentImpl> {

    override suspend fun invoke(full: Set<ComponentImpl>): Set<ComponentImpl> {
        val deviceComponents =
            full.filter { component ->
                component.schema.parentDeviceId == deviceId
            }
                .toSet()
        // Which endpoint counts as first depends on the set's iteration order.
        val matterEndpoint = deviceComponents
            .filterIsInstance<MatterEndpointImpl>()
            .firstOrNull()

        val matterNode = matterEndpoint?.node
        // Endpoint 0 of the same Matter node as the device's first Matter endpoint.
        val rootDevice = full
            .filterIsInstance<MatterEndpointImpl>()
            .filter { it.endpointId == 0u }
            .firstOrNull { matterNode != null && it.node == matterNode }
            .takeIf { it != null && (!includeRootDeviceAndChildren || hasRootDevice) }

        // With includeRootDeviceAndChildren true and hasRootDevice false, rootDevice is null here,
        // yet root children are still added below.
        val componentsBeforeAddingRootDevice = deviceComponents + setOfNotNull(rootDevice)

        return if (includeRootDeviceAndChildren) {
            componentsBeforeAddingRootDevice + ComponentLookup.findRootComponents(deviceComponents)
        } else {
            componentsBeforeAddingRootDevice
        }
    }
}
