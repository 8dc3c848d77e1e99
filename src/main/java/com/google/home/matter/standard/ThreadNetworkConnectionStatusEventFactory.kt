/*
 * Exposes the ConnectionStatusEvent constructor as a function value that takes five arguments.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object ThreadNetworkConnectionStatusEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    ThreadNetworkDiagnosticsTrait.ConnectionStatus,
  ) -> ThreadNetworkDiagnostics.ConnectionStatusEvent {
  /**
   * Forwards each argument unchanged and in the same order, so the event holds exactly the values
   * given.
   */
  override operator fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: ThreadNetworkDiagnosticsTrait.ConnectionStatus,
  ) = ThreadNetworkDiagnostics.ConnectionStatusEvent(
    p1,
    p2,
    p3,
    p4,
    p5,
  )
}
