/*
 * Takes the unbolt door command's optional arguments and sets nothing on them.
 */
package com.google.home.matter.standard

private object UnboltDoorOptionalArgsInitializer :
  (DoorLockTrait.UnboltDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.UnboltDoorCommand.OptionalArgs) {}
}
