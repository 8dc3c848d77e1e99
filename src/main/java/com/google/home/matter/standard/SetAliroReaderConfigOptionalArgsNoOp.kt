package com.google.home.matter.standard

// Leaves the optional arguments at their defaults.
internal object SetAliroReaderConfigOptionalArgsNoOp :
  (DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) -> Unit {
  /**
   * The empty body means no optional field is ever written.
   */
  override fun invoke(args: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) {}
}
