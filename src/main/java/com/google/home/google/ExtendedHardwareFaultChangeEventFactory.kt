/*
 * Wraps an extended hardware fault change payload, with its name, millisecond epoch timestamp,
 * importance and event number, in an ExtendedGeneralDiagnostics event, passing each argument
 * straight through to its constructor.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object ExtendedHardwareFaultChangeEventFactory {
    operator fun invoke(
        name: String,
        epochTimestampMillis: Long,
        importance: EventImportance,
        eventNumber: ULong,
        payload: ExtendedGeneralDiagnosticsTrait.ExtendedHardwareFaultChange
    ) = ExtendedGeneralDiagnostics.ExtendedHardwareFaultChangeEvent(
        name, epochTimestampMillis, importance, eventNumber, payload
    )
}
