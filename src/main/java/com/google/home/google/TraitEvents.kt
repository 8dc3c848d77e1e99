/*
 * Provides the base for trait events and for payloads with no fields. TraitEvent turns the scoped
 * event id into a string and milliseconds into an Instant, and compares events by class and every
 * field. fieldlessAdapter serializes a FieldlessEventPayload as just its wrapped event id.
 */
package com.google.home.google

import com.google.home.Event
import com.google.home.EventImportance
import com.google.home.matter.serialization.ClusterPayloadReader
import com.google.home.matter.serialization.ClusterPayloadWriter
import com.google.home.matter.serialization.ScopedEventId
import com.google.home.matter.serialization.StructAdapter
import java.time.Instant
import java.util.Objects

/** An event of a Google trait: when and how it happened, and its [payload]. */
public abstract class TraitEvent<P>(
  override val eventName: String,
  timestampMillis: Long,
  override val eventImportance: EventImportance,
  override val eventNumber: ULong,
  public val payload: P,
  scopedEventId: ScopedEventId,
) : Event {
  override val eventId: String = scopedEventId.toString()

  /**
   * Milliseconds since the epoch, so 1500 becomes 1970-01-01T00:00:01.500Z.
   */
  override val timestamp: Instant = Instant.ofEpochMilli(timestampMillis)

  /**
   * Runtime classes must match, so two subclasses with equal fields are never equal.
   */
  override fun equals(other: Any?): Boolean =
    other is TraitEvent<*> && other.javaClass == javaClass && eventId == other.eventId &&
      eventName == other.eventName && timestamp == other.timestamp &&
      eventImportance == other.eventImportance && eventNumber == other.eventNumber && payload == other.payload

  override fun hashCode(): Int = Objects.hash(eventId, eventName, timestamp, eventImportance, eventNumber, payload)

  override fun toString(): String =
    "${javaClass.simpleName}(eventName=$eventName, timestamp=$timestamp, eventImportance=$eventImportance, " +
      "eventNumber=$eventNumber, payload=$payload)"
}

/** The payload of event [eventId] that carries no field. */
public abstract class FieldlessEventPayload(public val eventId: ScopedEventId) {
  override fun toString(): String = javaClass.simpleName
}

/** Reads and writes [payload]: only its event's id travels. */
internal fun <P : FieldlessEventPayload> fieldlessAdapter(payload: P): StructAdapter<P> =
  object : StructAdapter<P> {
    // Reads and discards the payload contents, then returns the same instance given to
    // fieldlessAdapter on every read.
    override fun read(reader: ClusterPayloadReader): P {
      reader.unwrapPayload(payload.eventId)
      reader.readPayload()
      return payload
    }

    override fun write(writer: ClusterPayloadWriter, value: P) {
      // Only the wrapper is written; no payload fields follow.
      writer.wrapPayload(value.eventId)
    }
  }
