package com.google.home.google

import com.google.home.Event
import com.google.home.EventImportance
import com.google.home.Id
import java.time.Instant

/** The metadata of a platform trait's event; the event classes delegate [Event] to it. */
class EventImpl(
  val eventFactoryId: Id,
  override val eventName: String,
  override val timestamp: Instant,
  override val eventImportance: EventImportance,
  override val eventNumber: ULong,
  val eventPayload: Any? = null,
) : Event {
  override val eventId: String
    get() = eventFactoryId.id
}
