/*
 * Stores a group resolving key in the field map of a SetAliroReaderConfig command.
 */
package com.google.home.matter.standard

internal class SetAliroReaderConfigGroupResolvingKeyWriter(
  private val fields: MutableMap<in DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields, Any?>
) : (ByteArray) -> Unit {
  override fun invoke(value: ByteArray) {
    // Replaces any earlier value under this key with this array.
    fields[DoorLockTrait.SetAliroReaderConfigCommand.Request.CommandFields.groupResolvingKey] = value
  }
}
