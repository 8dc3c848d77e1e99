/*
 * Rebuilds the device set from the latest components-and-data pair, reusing devices from the
 * previous set where it can. For each device data entry it works out root-device support, gathers
 * components through ComponentLookup, then keeps the prior device or creates a new one; devices
 * whose creation fails, or that no longer appear in the data, drop out.
 */
package com.google.android.gms.internal.home

import com.google.home.HomeDevice
import com.google.home.Id
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

internal class DeviceBuilderLambda(
    private val includeRootDeviceAndChildren: Boolean,
    private val homeManager: DevicesRepository
) : suspend (Set<HomeDevice>, Pair<Map<Id, List<ComponentImpl>>, List<ObjectData>>) -> Set<HomeDevice> {

    override suspend fun invoke(
        previous: Set<HomeDevice>,
        current: Pair<Map<Id, List<ComponentImpl>>, List<ObjectData>>
    ): Set<HomeDevice> {
        val currentDevicesById = previous.associateBy { it.id }
        val (componentsByDevice, devicesData) = current

        // Checking for cancellation on each device lets a long rebuild stop early once the
        // collecting coroutine is cancelled.
        return devicesData
            .mapNotNull { deviceData ->
                currentCoroutineContext().ensureActive()

                val deviceId = Id(deviceData.id)
                // Missing supported-types attributes count as no root device.
                val hasRootDevice = SupportedTypesAttributes.fromObjectData(deviceData)
                    ?.supportedObjectTypes
                    ?.contains("home.internal.types.RootDevice") ?: false

                val deviceComponentsData =
                    ComponentLookup.getDeviceComponents(deviceId, componentsByDevice, includeRootDeviceAndChildren, hasRootDevice)

                val existingDevice = currentDevicesById[deviceId]
                // An existing device is reused unless matchesComponents reports it must be rebuilt.
                val device = if (existingDevice != null) {
                    // Each previous device must be a HomeDeviceImpl, or this cast throws.
                    if ((existingDevice as HomeDeviceImpl).matchesComponents(deviceData, deviceComponentsData)) {
                        currentDevicesById[deviceId]
                    } else {
                        // Turning the component list into a set drops repeats left by the joined
                        // lists.
                        ComponentLookup.createDevice(
                            deviceData, deviceComponentsData.toSet(),
                            homeManager.homeManager, includeRootDeviceAndChildren,
                        )
                    }
                } else {
                    ComponentLookup.createDevice(
                        deviceData, deviceComponentsData.toSet(), homeManager.homeManager, includeRootDeviceAndChildren
                    )
                }

                device
            }
            .toSet()
    }
}
