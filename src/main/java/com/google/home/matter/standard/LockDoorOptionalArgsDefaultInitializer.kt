package com.google.home.matter.standard

/**
 * Leaves the lock door command's optional arguments untouched: invoke sets nothing.
 */
private object LockDoorOptionalArgsDefaultInitializer : (DoorLockTrait.LockDoorCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.LockDoorCommand.OptionalArgs) {}
}
