/*
 * Optional-args block for MoveTo that leaves the args object unchanged.
 */
package com.google.home.matter.standard

internal object MoveToNoOpBlockA : (ClosureControlTrait.MoveToCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ClosureControlTrait.MoveToCommand.OptionalArgs) {
    // No-op
  }
}
