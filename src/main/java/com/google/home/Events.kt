package com.google.home

/** How important an event is. */
public enum class EventImportance {
  UNSPECIFIED,
  DEBUG,
  INFO,
  CRITICAL,
}

/** The part of an [EventFactory] that knows the event's id and how to build it. */
public interface InternalEventFactory<T : Event> {
  public val eventId: String
}

/** Names an event type; the companion objects of the events extend it. */
public abstract class EventFactory<T : Event>(public val factory: InternalEventFactory<T>) {
  /** The event field with the given tag, or null. */
  public open fun getEventFieldById(tagId: UInt): Field? = null

  /** The event field with the given name, or null. */
  public open fun getEventFieldByName(name: String): Field? = null

  override fun toString(): String = factory.eventId
}
