/*
 * Wraps the PowerAdjustEndEvent constructor as a five-argument function taking the event
 * definition Id, a timestamp in milliseconds, the importance, a numeric id and the PowerAdjustEnd
 * payload.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory that creates [DeviceEnergyManagement.PowerAdjustEndEvent]. */
internal object PowerAdjustEndEventFactory : Function5<String, Long, EventImportance, ULong, DeviceEnergyManagementTrait.PowerAdjustEnd, DeviceEnergyManagement.PowerAdjustEndEvent> {
    /**
     * Arguments are forwarded positionally, so this parameter order must match the event
     * constructor's.
     */
    override fun invoke(
        eventDefinitionId: String,
        timestampMillis: Long,
        importance: EventImportance,
        id: ULong,
        data: DeviceEnergyManagementTrait.PowerAdjustEnd
    ) = DeviceEnergyManagement.PowerAdjustEndEvent(
        eventDefinitionId,
        timestampMillis,
        importance,
        id,
        data,
    )
}
