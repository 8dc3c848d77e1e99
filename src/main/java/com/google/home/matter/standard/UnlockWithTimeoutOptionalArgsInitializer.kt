/*
 * Takes the unlock with timeout command's optional arguments; invoke sets nothing and returns
 * Unit.
 */
package com.google.home.matter.standard

private object UnlockWithTimeoutOptionalArgsInitializer :
  (DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs) -> Unit {
  override operator fun invoke(
    options: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs
  ): Unit {}
}
