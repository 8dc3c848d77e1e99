/*
 * Wraps a start or stop follow-up payload, with its name, millisecond epoch timestamp, importance
 * and event number, in an ExtendedOperationalState event, passing each argument straight through
 * to its constructor.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object StartStopFollowUpEventFactory {
    operator fun invoke(
        name: String,
        epochTimestampMillis: Long,
        importance: EventImportance,
        eventNumber: ULong,
        payload: ExtendedOperationalStateTrait.StartStopFollowUp
    ) = ExtendedOperationalState.StartStopFollowUpEvent(
        name,
        epochTimestampMillis,
        importance,
        eventNumber,
        payload,
    )
}
