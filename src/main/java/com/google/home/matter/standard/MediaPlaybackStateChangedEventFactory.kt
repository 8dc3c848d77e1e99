/*
 * Wraps a media playback state-change payload, with its event name, id, importance and timestamp,
 * into a MediaPlayback.StateChangedEvent, exposed as a five-argument function object.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

internal object MediaPlaybackStateChangedEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    MediaPlaybackTrait.StateChanged,
    MediaPlayback.StateChangedEvent
  > {
  // Each argument passes through unchanged and in the same order it arrives.
  override operator fun invoke(
    eventName: String,
    eventId: Long,
    eventImportance: EventImportance,
    timestamp: ULong,
    eventData: MediaPlaybackTrait.StateChanged,
  ) = MediaPlayback.StateChangedEvent(
    eventName,
    eventId,
    eventImportance,
    timestamp,
    eventData,
  )
}
