/*
 * Stores a time-control struct into a caller-owned request field map under the timeControl
 * command-field key.
 */
package com.google.home.matter.standard

/** Sets the `timeControl` field with a struct. */
internal class PutTimeControl(private val target: MutableMap<Any, Any?>) :
  (PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct) -> Unit {
  /**
   * Overwrites any earlier entry under that key, so the last call wins.
   */
  override fun invoke(struct: PushAvStreamTransportTrait.TransportMotionTriggerTimeControlStruct) {
    target[PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.CommandFields
      .timeControl] =
      struct
  }
}
