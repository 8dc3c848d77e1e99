/*
 * Ignores any SetUtcTime optional arguments passed to it and returns Unit.
 */
package com.google.home.matter.standard

private object TimeSynchronizationSetUtcTimeOptionalArgsNoOp :
  (TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs) = Unit
}
