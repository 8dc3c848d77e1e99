/*
 * Stores an UnboltDoor PIN code in a field map that the caller owns.
 */
package com.google.home.matter.standard

internal class UnboltDoorPinCodeWriter(
  private val fields: MutableMap<in DoorLockTrait.UnboltDoorCommand.Request.CommandFields, Any?>
) : (ByteArray) -> Unit {
  override fun invoke(value: ByteArray) {
    // Overwrites any earlier pinCode entry with this same array.
    fields[DoorLockTrait.UnboltDoorCommand.Request.CommandFields.pinCode] = value
  }
}
