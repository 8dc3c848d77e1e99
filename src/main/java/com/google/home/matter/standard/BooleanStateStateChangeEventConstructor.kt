/*
 * Turns BooleanState.StateChangeEvent construction into a callable object; all five arguments,
 * ending with the StateChange payload, are forwarded unchanged and in order.
 */
package com.google.home.matter.standard

import com.google.home.EventImportance

object BooleanStateStateChangeEventConstructor :
  (String, Long, EventImportance, ULong, BooleanStateTrait.StateChange) -> BooleanState.StateChangeEvent {
  override fun invoke(
    p1: String,
    p2: Long,
    p3: EventImportance,
    p4: ULong,
    p5: BooleanStateTrait.StateChange,
  ): BooleanState.StateChangeEvent = BooleanState.StateChangeEvent(p1, p2, p3, p4, p5)
}
