/*
 * Builds a GeneralDiagnostics.NetworkFaultChangeEvent from the event name, number, importance,
 * timestamp and network fault change, forwarding each by name.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object NetworkFaultChangeEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  GeneralDiagnosticsTrait.NetworkFaultChange,
) -> GeneralDiagnostics.NetworkFaultChangeEvent {
  /**
   * Nothing is checked or converted here, so the event holds exactly the arguments passed in.
   */
  override operator fun invoke(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    change: GeneralDiagnosticsTrait.NetworkFaultChange,
  ): GeneralDiagnostics.NetworkFaultChangeEvent =
    GeneralDiagnostics.NetworkFaultChangeEvent(
      name = name,
      number = number,
      importance = importance,
      timestamp = timestamp,
      change = change,
    )
}
