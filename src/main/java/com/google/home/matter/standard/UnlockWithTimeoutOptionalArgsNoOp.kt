package com.google.home.matter.standard

// Leaves the optional arguments at their defaults.
internal object UnlockWithTimeoutOptionalArgsNoOp :
  (DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs) -> Unit {
  /**
   * The empty body means no optional field is ever set.
   */
  override fun invoke(args: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs) {}
}
