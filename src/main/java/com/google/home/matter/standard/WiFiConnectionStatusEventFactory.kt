/*
 * Creates a WiFiNetworkDiagnostics.ConnectionStatusEvent from a stack event id, timestamp,
 * importance, event number and status payload, and forwards all five arguments to its constructor
 * in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory for instances of [WiFiNetworkDiagnostics.ConnectionStatusEvent]. */
internal object WiFiConnectionStatusEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  WiFiNetworkDiagnosticsTrait.ConnectionStatus,
) -> WiFiNetworkDiagnostics.ConnectionStatusEvent {
  /**
   * The arguments are passed by position, so the parameter order here sets which event field gets
   * each value.
   */
  override inline operator fun invoke(
    stackEventId: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    status: WiFiNetworkDiagnosticsTrait.ConnectionStatus,
  ) =
    WiFiNetworkDiagnostics.ConnectionStatusEvent(
      stackEventId,
      timestamp,
      importance,
      eventNumber,
      status,
    )
}
