/*
 * Wraps a privacy mode state change payload, with its name, millisecond epoch timestamp,
 * importance and event number, in an ExtendedDoorLock event, passing each argument straight
 * through.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object PrivacyModeStateChangeEventFactory {
    operator fun invoke(
        name: String,
        epochTimestampMillis: Long,
        importance: EventImportance,
        eventNumber: ULong,
        payload: ExtendedDoorLockTrait.PrivacyModeStateChange
    ) = ExtendedDoorLock.PrivacyModeStateChangeEvent(
        name, epochTimestampMillis, importance, eventNumber, payload
    )
}
