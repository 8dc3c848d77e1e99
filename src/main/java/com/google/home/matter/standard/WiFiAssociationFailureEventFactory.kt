/*
 * Creates a WiFiNetworkDiagnostics.AssociationFailureEvent from a stack event id, timestamp,
 * importance, event number and failure payload, and forwards all five arguments to its constructor
 * in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** A factory for instances of [WiFiNetworkDiagnostics.AssociationFailureEvent]. */
internal object WiFiAssociationFailureEventFactory : (
  String,
  Long,
  EventImportance,
  ULong,
  WiFiNetworkDiagnosticsTrait.AssociationFailure,
) -> WiFiNetworkDiagnostics.AssociationFailureEvent {
  /**
   * The arguments are passed by position, so the parameter order here sets which event field gets
   * each value.
   */
  override inline operator fun invoke(
    stackEventId: String,
    timestamp: Long,
    importance: EventImportance,
    eventNumber: ULong,
    failure: WiFiNetworkDiagnosticsTrait.AssociationFailure,
  ) =
    WiFiNetworkDiagnostics.AssociationFailureEvent(
      stackEventId,
      timestamp,
      importance,
      eventNumber,
      failure,
    )
}
