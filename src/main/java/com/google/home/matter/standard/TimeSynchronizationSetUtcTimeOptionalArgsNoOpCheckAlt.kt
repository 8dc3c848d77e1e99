/*
 * Leaves the SetUtcTime optional arguments it receives untouched; its invoke body is simply Unit.
 */
package com.google.home.matter.standard

private object TimeSynchronizationSetUtcTimeOptionalArgsNoOpCheckAlt :
  (TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs) -> Unit {
  override operator fun invoke(p1: TimeSynchronizationTrait.SetUtcTimeCommand.OptionalArgs) = Unit
}
