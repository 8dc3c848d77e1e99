/*
 * Exposes the repository's event conversion as a function from an instant and a nullable trait
 * payload to an Event.
 */
package com.google.android.gms.internal.home

import com.google.home.Event

import java.time.Instant

private class ParseEventRefFirst(private val repository: HistoryManagerImpl):
  (Instant, TraitElementPayload?) -> Event {
  override fun invoke(instant: Instant, eventData: TraitElementPayload?): Event =
    repository.toEvent(instant, eventData)
}
