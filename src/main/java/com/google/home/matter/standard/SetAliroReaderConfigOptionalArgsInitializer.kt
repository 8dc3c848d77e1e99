/*
 * Takes the set Aliro reader config command's optional arguments; invoke changes none of them.
 */
package com.google.home.matter.standard

private object SetAliroReaderConfigOptionalArgsInitializer :
  (DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) -> Unit {
  override operator fun invoke(options: DoorLockTrait.SetAliroReaderConfigCommand.OptionalArgs) {}
}
