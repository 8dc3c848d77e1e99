package com.google.home.matter.standard

// Leaves the optional arguments at their defaults.
internal object UnlockDoorOptionalArgsNoOp : (DoorLockTrait.UnlockDoorCommand.OptionalArgs) -> Unit {
  /**
   * This sets no optional argument, so the command carries only its required fields.
   */
  override fun invoke(args: DoorLockTrait.UnlockDoorCommand.OptionalArgs) {}
}
