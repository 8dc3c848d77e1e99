/*
 * Another singleton callback that takes ArmDisarm optional arguments and returns at once without
 * reading them.
 */
package com.google.home.google

internal object ArmDisarmOptionalArgsNoOpSecond : (
  ArmDisarmTrait.ArmDisarmCommand.OptionalArgs,
) -> Unit {
  override fun invoke(args: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs) {
    return
  }
}
