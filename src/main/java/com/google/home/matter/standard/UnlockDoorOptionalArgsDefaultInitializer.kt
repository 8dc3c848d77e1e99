/*
 * Leaves the unlock door command's optional arguments untouched: invoke sets nothing.
 */
package com.google.home.matter.standard

private object UnlockDoorOptionalArgsDefaultInitializer :
  (DoorLockTrait.UnlockDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.UnlockDoorCommand.OptionalArgs) {}
}
