/*
 * Wraps the ResumedEvent constructor as a five-argument function taking the event definition Id, a
 * timestamp in milliseconds, the importance, a numeric id and the Resumed payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory that creates [DeviceEnergyManagement.ResumedEvent]. */
internal object ResumedEventFactory : Function5<String, Long, EventImportance, ULong, DeviceEnergyManagementTrait.Resumed, DeviceEnergyManagement.ResumedEvent> {
    /**
     * Arguments are forwarded positionally, so their order must match the constructor's.
     */
    override fun invoke(
        eventDefinitionId: String,
        timestampMillis: Long,
        importance: EventImportance,
        id: ULong,
        data: DeviceEnergyManagementTrait.Resumed
    ) = DeviceEnergyManagement.ResumedEvent(
        eventDefinitionId,
        timestampMillis,
        importance,
        id,
        data,
    )
}
