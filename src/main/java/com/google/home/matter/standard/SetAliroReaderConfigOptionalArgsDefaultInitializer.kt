/*
 * Accepts the set Aliro reader config command's optional arguments and leaves every field as it
 * is.
 */
package com.google.home.matter.standard

private object SetAliroReaderConfigOptionalArgsDefaultInitializer :
  (DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) {}
}
