/*
 * Creates a WiFiNetworkDiagnostics.DisconnectionEvent from a stack event id, timestamp,
 * importance, event number and disconnection payload, and forwards all five arguments to its
 * constructor in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory for instances of [WiFiNetworkDiagnostics.DisconnectionEvent]. */
internal object WiFiDisconnectionEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  WiFiNetworkDiagnosticsTrait.Disconnection,
) -> WiFiNetworkDiagnostics.DisconnectionEvent {
  /**
   * The arguments are passed by position, so the parameter order here sets which event field gets
   * each value.
   */
  override inline operator fun invoke(
    stackEventId: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    disconnection: WiFiNetworkDiagnosticsTrait.Disconnection,
  ) =
    WiFiNetworkDiagnostics.DisconnectionEvent(
      stackEventId,
      timestamp,
      importance,
      eventNumber,
      disconnection,
    )
}
