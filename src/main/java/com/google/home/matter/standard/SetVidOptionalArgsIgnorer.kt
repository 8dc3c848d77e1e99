/*
 * Receives SetVidVerificationStatement optional arguments and discards them, returning Unit with
 * no effect.
 */
package com.google.home.matter.standard

internal object SetVidOptionalArgsIgnorer :
  Function1<OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs) {}
}
