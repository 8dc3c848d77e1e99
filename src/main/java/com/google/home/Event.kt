package com.google.home

import java.time.Instant

/**
 * A representation of an event.
 *
 * An event is a time-stamped piece of information about a past or present
 * occurrence. Typically, it relates to a change in state, but it can also be an
 * event triggered from other sources, such as being manually or externally
 * triggered.
 */
public interface Event {

  /** Unique identifier for the Event. */
  public val eventId: String

  /** An enumeration representing the importance level of a particular event. */
  public val eventImportance: EventImportance

  /**
   * Unique name for the Event based on the [Trait] that causes the Event to be
   * generated.
   */
  public val eventName: String

  /** [Device] specific counter for the [Event]. */
  public val eventNumber: ULong

  /**
   * Unique identifier for the part on the [Device], since an event can come from
   * different parts. Null by default.
   */
  public val partId: String?
    get() = null

  /** Time of Event */
  public val timestamp: Instant
}
