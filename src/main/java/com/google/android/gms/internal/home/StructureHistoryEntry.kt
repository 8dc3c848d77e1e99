/*
 * Holds one structure history record. Its event is parsed from the raw event data by the supplied
 * parser the first time it is read, and the result is then cached.
 */
package com.google.android.gms.internal.home

import com.google.home.Event
import com.google.home.Id
import com.google.home.StructureHistoryItem
import java.time.Instant

internal class StructureHistoryEntry(
  override val id: Id,
  override val timestamp: Instant,
  override val entityId: Id,
  override val entityName: String,
  override val eventId: Id,
  private val eventData: EventData?,
  private val parseEvent: (timestamp: Instant, eventData: EventData?) -> Event,
) : StructureHistoryItem {
  /**
   * Kotlin's default lazy is synchronized, so parseEvent runs at most once even when the first
   * reads happen at the same time.
   */
  override val event: Event by lazy { parseEvent(timestamp, eventData) }
}
