/*
 * Wraps an object-detected payload and its event metadata into an
 * ObjectDetection.ObjectDetectedEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [ObjectDetectedEvent]. */
internal object ObjectDetectedEventFactory {
    /**
     * Called as ObjectDetectedEventFactory(...), it passes the five arguments to the event
     * constructor in the same order.
     */
    operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    detected: ObjectDetectionTrait.ObjectDetected
  ): ObjectDetection.ObjectDetectedEvent = com.google.home.google.ObjectDetection.ObjectDetectedEvent(
      name, time, importance, sequence, detected
    )
}
