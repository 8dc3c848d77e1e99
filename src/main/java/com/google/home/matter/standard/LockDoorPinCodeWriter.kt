/*
 * Stores a LockDoor PIN code in a field map that the caller owns.
 */
package com.google.home.matter.standard

internal class LockDoorPinCodeWriter(
  private val fields: MutableMap<in DoorLockTrait.LockDoorCommand.Request.CommandFields, Any?>
) : (ByteArray) -> Unit {
  override fun invoke(value: ByteArray) {
    // Overwrites any earlier pinCode entry with this same array.
    fields[DoorLockTrait.LockDoorCommand.Request.CommandFields.pinCode] = value
  }
}
