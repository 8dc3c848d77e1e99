/*
 * Wraps the PowerAdjustStartEvent constructor as a five-argument function taking the event
 * definition Id, a timestamp in milliseconds, the importance, a numeric id and the
 * PowerAdjustStart payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory that creates [DeviceEnergyManagement.PowerAdjustStartEvent]. */
internal object PowerAdjustStartEventFactory : Function5<String, Long, EventImportance, ULong, DeviceEnergyManagementTrait.PowerAdjustStart, DeviceEnergyManagement.PowerAdjustStartEvent> {
    /**
     * Arguments are forwarded positionally, so this parameter order must match the event
     * constructor's.
     */
    override fun invoke(
        eventDefinitionId: String,
        timestampMillis: Long,
        importance: EventImportance,
        id: ULong,
        data: DeviceEnergyManagementTrait.PowerAdjustStart
    ) = DeviceEnergyManagement.PowerAdjustStartEvent(
        eventDefinitionId,
        timestampMillis,
        importance,
        id,
        data,
    )
}
