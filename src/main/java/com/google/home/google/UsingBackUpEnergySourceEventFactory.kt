/*
 * Wraps a backup energy source payload, with its name, millisecond epoch timestamp, importance and
 * event number, in an ExtendedPowerSource event, passing each argument straight through to its
 * constructor.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object UsingBackUpEnergySourceEventFactory {
    operator fun invoke(
        name: String,
        epochTimestampMillis: Long,
        importance: EventImportance,
        eventNumber: ULong,
        payload: ExtendedPowerSourceTrait.UsingBackUpEnergySource
    ) = ExtendedPowerSource.UsingBackUpEnergySourceEvent(
        name, epochTimestampMillis, importance, eventNumber, payload
    )
}
