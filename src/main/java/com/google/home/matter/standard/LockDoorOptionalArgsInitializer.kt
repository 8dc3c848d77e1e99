package com.google.home.matter.standard

/**
 * Takes the lock door command's optional arguments and sets nothing on them.
 */
private object LockDoorOptionalArgsInitializer : (DoorLockTrait.LockDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.LockDoorCommand.OptionalArgs) {}
}
