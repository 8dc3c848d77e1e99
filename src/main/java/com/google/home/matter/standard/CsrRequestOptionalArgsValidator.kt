/*
 * Accepts every CsrRequest optional argument set, returning Unit without inspecting any field.
 */
package com.google.home.matter.standard

internal object CsrRequestOptionalArgsValidator :
  Function1<OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs) {}
}
