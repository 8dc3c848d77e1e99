package com.google.home.google

import com.google.android.gms.internal.home.EncodedTraitPayload
import com.google.android.gms.internal.home.Base64Codec
import com.google.home.Event
import com.google.home.EventImportance
import com.google.home.InternalEventFactory

/**
 * An event factory that constructs [Event] instances coming from the platform.
 *
 * @param eventId The event identifier.
 * @param eventName The event name.
 * @param parser The parser used to parse the event data.
 * @param creator A function that creates the [Event] instance from the event data.
 */
class PlatformEventFactory<T : Event, A>(
  override val eventId: String,
  val eventName: String,
  val parser: Parser<A>,
  val creator: (eventName: String, seq: Long, importance: EventImportance, time: ULong, event: A) -> T,
) : InternalEventFactory<T> {

  /** Creates an instance of [Event] from the given data. */
  fun createEvent(seq: Long, eventImportance: EventImportance, time: ULong, payload: EncodedTraitPayload): T =
    creator(
      eventName,
      seq,
      eventImportance,
      time,
      parser.parseFrom(Base64Codec.zza(payload.zzc())),
    )

  /** Factories are equal when they handle the same event id. */
  override fun equals(other: Any?): Boolean {
    // Equality and hash use only eventId, so two factories with the same id count as duplicates
    // even if their parsers or creators differ.
    if (this === other) {
      return true
    }
    if (other !is PlatformEventFactory<*, *>) {
      return false
    }
    return eventId == other.eventId
  }

  /**
   * Must stay in step with equals, so it hashes eventId alone.
   */
  override fun hashCode(): Int {
    return eventId.hashCode()
  }

  override fun toString(): String {
    return eventId
  }
}
