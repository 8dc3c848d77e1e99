/*
 * Wraps the PausedEvent constructor as a five-argument function taking the event definition Id, a
 * timestamp in milliseconds, the importance, a numeric id and the Paused payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory that creates [DeviceEnergyManagement.PausedEvent]. */
internal object PausedEventFactory : Function5<String, Long, EventImportance, ULong, DeviceEnergyManagementTrait.Paused, DeviceEnergyManagement.PausedEvent> {
    /**
     * Arguments are forwarded positionally, so their order here must match the constructor's.
     */
    override fun invoke(
        eventDefinitionId: String,
        timestampMillis: Long,
        importance: EventImportance,
        id: ULong,
        data: DeviceEnergyManagementTrait.Paused
    ) = DeviceEnergyManagement.PausedEvent(
        eventDefinitionId,
        timestampMillis,
        importance,
        id,
        data,
    )
}
