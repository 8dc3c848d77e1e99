/*
 * Accepts the unlock with timeout command's optional arguments and leaves them unchanged; invoke
 * returns Unit.
 */
package com.google.home.matter.standard

private object UnlockWithTimeoutOptionalArgsDefaultInitializer :
  (DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs) -> Unit {
  override operator fun invoke(
    options: DoorLockTrait.UnlockWithTimeoutCommand.OptionalArgs
  ): Unit {}
}
