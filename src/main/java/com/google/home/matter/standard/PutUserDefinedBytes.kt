package com.google.home.matter.standard

/** Sets the `userDefined` field with a byte array. */
internal class PutUserDefinedBytes(private val target: MutableMap<Any, Any?>) :
  (ByteArray) -> Unit {
  override fun invoke(bytes: ByteArray) {
    // Replaces any value already stored under the userDefined key.
    target[PushAvStreamTransportTrait.ManuallyTriggerTransportCommand.Request.CommandFields
      .userDefined] =
      bytes
  }
}
