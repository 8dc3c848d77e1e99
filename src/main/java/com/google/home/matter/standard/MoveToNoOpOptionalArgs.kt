/*
 * Optional-args block for MoveTo that does nothing with the args passed in.
 */
package com.google.home.matter.standard

internal object MoveToNoOpOptionalArgs : (ClosureControlTrait.MoveToCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ClosureControlTrait.MoveToCommand.OptionalArgs) {
    // No-op
  }
}
