/*
 * Singleton function object that builds a SoftwareFaultEvent from the event id, timestamp,
 * importance, unsigned event number and a SoftwareFault payload, giving code a typed five-argument
 * factory for that event.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance
import com.google.home.matter.standard.SoftwareDiagnostics.SoftwareFaultEvent
import com.google.home.matter.standard.SoftwareDiagnosticsTrait.SoftwareFault

/** Create a new [SoftwareFaultEvent] instance. */
internal object SoftwareFaultEventConstructor :
  (
    @ParameterName(name = "id") String,
    @ParameterName(name = "timestamp") Long,
    @ParameterName(name = "importance") EventImportance,
    @ParameterName(name = "eventNumber") ULong,
    @ParameterName(name = "event") SoftwareFault,
  ) -> SoftwareFaultEvent {
  /**
   * Forwards each argument to the constructor in the same order, with no checks of its own.
   */
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    event: SoftwareFault,
  ): SoftwareFaultEvent =
    SoftwareFaultEvent(id, timestamp, importance, eventNumber, event)
}
