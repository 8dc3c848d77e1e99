/*
 * Builds typed events from encoded trait payloads. createEvent decodes the payload with the
 * adapter through a codec reader, then passes the result to the creator lambda along with the
 * event name, endpoint, importance and event number. scopedEventId alone identifies a factory and
 * drives eventId, toString, equals and hashCode.
 */
package com.google.home.matter

import com.google.android.gms.internal.home.EncodedTraitPayload
import com.google.home.Event
import com.google.home.EventImportance
import com.google.home.InternalEventFactory
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import com.google.home.matter.serialization.codec.factory.SerializationCodecFactory

internal class MatterEventFactory<T : Event, A>(
  val scopedEventId: ScopedEventId,
  val eventName: String,
  val adapter: StructAdapter<A>,
  val creator: (String, Long, EventImportance, ULong, A) -> T
) : InternalEventFactory<T> {

  fun createEvent(
    routerEndpointId: Long,
    eventImportance: EventImportance,
    deviceEventNumber: ULong,
    payload: EncodedTraitPayload
  ): T {
    return creator(
      eventName,
      routerEndpointId,
      eventImportance,
      deviceEventNumber,
      SerializationCodecFactory.createReader(payload).read(adapter)
    )
  }

  override val eventId: String
    get() = scopedEventId.toString()

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is MatterEventFactory<*, *> -> false
      // Name, adapter and creator are not compared, so two factories with equal scoped ids are
      // equal even if they decode differently.
      scopedEventId != other.scopedEventId -> false
      else -> true
    }
  }

  override fun hashCode() = scopedEventId.hashCode()

  override fun toString(): String {
    return eventId
  }
}
