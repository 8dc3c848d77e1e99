/*
 * Takes the unlock door command's optional arguments and sets nothing on them.
 */
package com.google.home.matter.standard

private object UnlockDoorOptionalArgsInitializer :
  (DoorLockTrait.UnlockDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.UnlockDoorCommand.OptionalArgs) {}
}
