/*
 * Represents an event that no registered factory recognizes; metadata that is not supplied
 * defaults to empty strings, zero, UNSPECIFIED importance and the epoch. Its nested factory
 * identifies such an event type by id alone.
 */
package com.google.home.automation

import com.google.home.Event
import com.google.home.EventFactory
import com.google.home.EventImportance
import com.google.home.InternalEventFactory
import java.time.Instant

/** An event whose type no factory knows. */
public class UnknownEvent(
  override val eventId: String = "",
  override val eventImportance: EventImportance = EventImportance.UNSPECIFIED,
  override val eventName: String = "",
  override val eventNumber: ULong = 0uL,
  override val timestamp: Instant = Instant.EPOCH,
) : Event {
  /** Names an unknown event type by [id]; it has no fields. */
  public class UnknownEventFactory(public val id: String) :
    EventFactory<UnknownEvent>(
      object : InternalEventFactory<UnknownEvent> {
        override val eventId: String = id
      }
    ) {
    // Two factories match when their ids match, whatever anonymous internal factory each one
    // holds.
    override fun equals(other: Any?): Boolean = other is UnknownEventFactory && id == other.id

    override fun hashCode(): Int = id.hashCode()
  }

  override fun toString(): String = "UnknownEvent(eventId=$eventId, timestamp=$timestamp)"
}
