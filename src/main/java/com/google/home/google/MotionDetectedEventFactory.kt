/*
 * Wraps a motion-detected payload and its event metadata into a
 * MotionDetection.MotionDetectedEvent.
 */
package com.google.home.google

import com.google.home.EventImportance

/** An internal factory for creating instances of [MotionDetectedEvent]. */
internal object MotionDetectedEventFactory {
  /**
   * The operator invoke lets callers use MotionDetectedEventFactory(...) directly.
   */
  operator fun invoke(
    name: String,
    time: Long,
    importance: EventImportance,
    sequence: ULong,
    detected: MotionDetectionTrait.MotionDetected,
  ): MotionDetection.MotionDetectedEvent {
    // Name, time, importance, sequence and payload go to the event constructor unchanged and in
    // order.
    return com.google.home.google.MotionDetection.MotionDetectedEvent(
      name,
      time,
      importance,
      sequence,
      detected,
    )
  }
}
