/*
 * Wraps the ArmDisarm arm-state event constructor as a singleton function value, so callers that
 * take a five-argument function can create these events.
 */
package com.google.home.google

import com.google.home.EventImportance

/** Constructor reference for [ArmDisarm.ArmDisarmArmStateEvent]. */
internal object ArmDisarmArmStateEventConstructor :
  (String, Long, EventImportance, ULong, ArmDisarmTrait.ArmDisarmArmState) -> ArmDisarm.ArmDisarmArmStateEvent {
  override fun invoke(
    id: String,
    timestamp: Long,
    importance: EventImportance,
    sequenceNumber: ULong,
    armState: ArmDisarmTrait.ArmDisarmArmState,
  ): ArmDisarm.ArmDisarmArmStateEvent {
    // Forwards each argument in order without checks or conversion.
    return ArmDisarm.ArmDisarmArmStateEvent(
      id,
      timestamp,
      importance,
      sequenceNumber,
      armState,
    )
  }
}
