/*
 * Wraps a network-speed-test follow-up payload and its event metadata into a
 * NetworkControl.TestNetworkSpeedFollowUpEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [TestNetworkSpeedFollowUpEvent]. */
internal object TestNetworkSpeedFollowUpEventFactory {
    /**
     * Callers write TestNetworkSpeedFollowUpEventFactory(...) thanks to the operator invoke.
     */
    operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    followUp: NetworkControlTrait.TestNetworkSpeedFollowUp
  ): NetworkControl.TestNetworkSpeedFollowUpEvent {
    // Every argument reaches the event constructor unchanged and in declaration order, and nothing
    // is validated here.
    return com.google.home.google.NetworkControl.TestNetworkSpeedFollowUpEvent(
      name,
      time,
      importance,
      sequence,
      followUp
    )
  }
}
