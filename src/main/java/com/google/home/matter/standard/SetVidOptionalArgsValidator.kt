/*
 * Accepts every SetVidVerificationStatement optional argument set, returning Unit without
 * inspecting any field.
 */
package com.google.home.matter.standard

internal object SetVidOptionalArgsValidator :
  Function1<OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.SetVidVerificationStatementCommand.OptionalArgs) {}
}
