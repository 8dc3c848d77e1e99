/*
 * Optional-args block for MoveTo that sets nothing on its args.
 */
package com.google.home.matter.standard

internal object MoveToNoOpBlockB : (ClosureControlTrait.MoveToCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: ClosureControlTrait.MoveToCommand.OptionalArgs) {
    // No-op
  }
}
