/*
 * Receives UpdateNoc optional arguments and discards them, returning Unit with no effect.
 */
package com.google.home.matter.standard

internal object UpdateNocOptionalArgsIgnorer :
  Function1<OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs) {}
}
