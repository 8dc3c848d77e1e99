/*
 * Builds a GeneralDiagnostics.BootReasonEvent from five values, passing each one unchanged to the
 * constructor by name.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object BootReasonEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  GeneralDiagnosticsTrait.BootReason,
) -> GeneralDiagnostics.BootReasonEvent {
  /**
   * The object is itself the function type, so callers can hand it around as a plain five-argument
   * factory; nothing is checked before construction.
   */
  override operator fun invoke(
    name: String,
    number: Long,
    importance: EventImportance,
    timestamp: ULong,
    reason: GeneralDiagnosticsTrait.BootReason,
  ): GeneralDiagnostics.BootReasonEvent =
    GeneralDiagnostics.BootReasonEvent(
      name = name,
      number = number,
      importance = importance,
      timestamp = timestamp,
      reason = reason,
    )
}
