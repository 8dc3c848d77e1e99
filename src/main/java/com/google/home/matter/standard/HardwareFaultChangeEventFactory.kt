/*
 * Builds a GeneralDiagnostics.HardwareFaultChangeEvent from the event name, number, importance,
 * timestamp and fault change, passing each through by name.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object HardwareFaultChangeEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  GeneralDiagnosticsTrait.HardwareFaultChange,
) -> GeneralDiagnostics.HardwareFaultChangeEvent {
  /**
   * No value is validated or converted: timestamp stays a ULong and change is stored as given.
   */
  override operator fun invoke(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    change: GeneralDiagnosticsTrait.HardwareFaultChange,
  ): GeneralDiagnostics.HardwareFaultChangeEvent =
    GeneralDiagnostics.HardwareFaultChangeEvent(
      name = name,
      number = number,
      importance = importance,
      timestamp = timestamp,
      change = change,
    )
}
