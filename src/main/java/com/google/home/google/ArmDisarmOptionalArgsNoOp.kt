/*
 * Singleton callback that takes ArmDisarm optional arguments and does nothing with them.
 */
package com.google.home.google

internal object ArmDisarmOptionalArgsNoOp : (
  ArmDisarmTrait.ArmDisarmCommand.OptionalArgs,
) -> Unit {
  override fun invoke(args: ArmDisarmTrait.ArmDisarmCommand.OptionalArgs) {
    return
  }
}
