/*
 * Stores an UnlockDoor PIN code in a field map that the caller owns.
 */
package com.google.home.matter.standard

internal class UnlockDoorPinCodeWriter(
  private val fields: MutableMap<in DoorLockTrait.UnlockDoorCommand.Request.CommandFields, Any?>
) : (ByteArray) -> Unit {
  override fun invoke(value: ByteArray) {
    // Overwrites any earlier pinCode entry with this same array.
    fields[DoorLockTrait.UnlockDoorCommand.Request.CommandFields.pinCode] = value
  }
}
