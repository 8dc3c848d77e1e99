/*
 * Wraps repository.toEvent as a plain function that turns an instant and an optional trait payload
 * into an Event.
 */
package com.google.android.gms.internal.home

import com.google.home.Event

import java.time.Instant

private class ParseEventRefSecond(private val repository: HistoryManagerImpl):
  (Instant, TraitElementPayload?) -> Event {
  override fun invoke(instant: Instant, eventData: TraitElementPayload?): Event =
    repository.toEvent(instant, eventData)
}
