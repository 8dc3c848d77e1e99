/*
 * Stores an UnlockWithTimeout PIN code in a field map that the caller owns.
 */
package com.google.home.matter.standard

internal class UnlockWithTimeoutPinCodeWriter(
  private val fields: MutableMap<in DoorLockTrait.UnlockWithTimeoutCommand.Request.CommandFields, Any?>
) : (ByteArray) -> Unit {
  override fun invoke(value: ByteArray) {
    fields[DoorLockTrait.UnlockWithTimeoutCommand.Request.CommandFields.pinCode] = value
  }
}
