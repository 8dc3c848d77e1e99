/*
 * Delegates directly to the repository's toEvent, building an Event from an instant and a trait
 * payload that may be null.
 */
package com.google.android.gms.internal.home

import com.google.home.Event

import java.time.Instant

private class ParseEventRefThird(private val repository: HistoryManagerImpl):
  (Instant, TraitElementPayload?) -> Event {
  override fun invoke(instant: Instant, eventData: TraitElementPayload?): Event =
    repository.toEvent(instant, eventData)
}
