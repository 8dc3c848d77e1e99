/*
 * Builds a GeneralDiagnostics.RadioFaultChangeEvent from the event name, number, importance,
 * timestamp and radio fault change, each forwarded by name.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object RadioFaultChangeEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  GeneralDiagnosticsTrait.RadioFaultChange,
) -> GeneralDiagnostics.RadioFaultChangeEvent {
  /**
   * The arguments go straight into the event, with no validation or conversion of any field.
   */
  override operator fun invoke(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    change: GeneralDiagnosticsTrait.RadioFaultChange,
  ): GeneralDiagnostics.RadioFaultChangeEvent =
    GeneralDiagnostics.RadioFaultChangeEvent(
      name = name,
      number = number,
      importance = importance,
      timestamp = timestamp,
      change = change,
    )
}
