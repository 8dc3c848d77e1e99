/*
 * Leaves the unbolt door command's optional arguments untouched: invoke sets nothing.
 */
package com.google.home.matter.standard

private object UnboltDoorOptionalArgsDefaultInitializer :
  (DoorLockTrait.UnboltDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.UnboltDoorCommand.OptionalArgs) {}
}
