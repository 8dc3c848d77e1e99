/*
 * Builds a SampleMei.PingCountEventEvent from an event id, index, importance, timestamp and
 * payload, as a singleton object typed as a five-argument function.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

/** Creates [SampleMei.PingCountEventEvent] instances. */
internal object PingCountEventEventFactory :
  (
    String,
    Long,
    EventImportance,
    ULong,
    SampleMeiTrait.PingCountEvent,
  ) -> SampleMei.PingCountEventEvent {

  /**
   * Hands every argument unchanged and in order to the event constructor.
   */
  override operator fun invoke(
    id: String,
    index: Long,
    importance: EventImportance,
    timestamp: ULong,
    payload: SampleMeiTrait.PingCountEvent,
  ) = SampleMei.PingCountEventEvent(id, index, importance, timestamp, payload)
}
