/*
 * Takes SetVidVerificationStatement optional arguments and returns without reading, changing or
 * rejecting them.
 */
package com.google.home.matter.standard

internal object SetVidOptionalArgsChecker :
  Function1<OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs) {}
}
