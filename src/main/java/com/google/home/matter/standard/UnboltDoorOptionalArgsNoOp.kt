package com.google.home.matter.standard

// Leaves the optional arguments at their defaults.
internal object UnboltDoorOptionalArgsNoOp : (DoorLockTrait.UnboltDoorCommand.OptionalArgs) -> Unit {
  /**
   * This writes nothing, so every optional argument keeps its default.
   */
  override fun invoke(args: DoorLockTrait.UnboltDoorCommand.OptionalArgs) {}
}
