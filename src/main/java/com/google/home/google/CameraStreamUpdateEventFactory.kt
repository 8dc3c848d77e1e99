/*
 * Exposes the CameraStreamUpdateEvent constructor as one shared five-argument function, so each
 * call builds a new event.
 */
package com.google.home.google

import com.google.home.EventImportance

internal object CameraStreamUpdateEventFactory :
  Function5<
    String,
    Long,
    EventImportance,
    ULong,
    CameraStreamTrait.CameraStreamUpdate,
    CameraStream.CameraStreamUpdateEvent,
    > by
  CameraStream::CameraStreamUpdateEvent
