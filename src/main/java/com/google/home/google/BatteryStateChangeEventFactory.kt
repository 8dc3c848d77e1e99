/*
 * Wraps a battery state change payload, with its name, millisecond epoch timestamp, importance and
 * event number, in an ExtendedPowerSource event, passing each argument straight through.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object BatteryStateChangeEventFactory {
    operator fun invoke(
        name: String,
        epochTimestampMillis: Long,
        importance: EventImportance,
        eventNumber: ULong,
        payload: ExtendedPowerSourceTrait.BatteryStateChange
    ) = ExtendedPowerSource.BatteryStateChangeEvent(
        name, epochTimestampMillis, importance, eventNumber, payload
    )
}
