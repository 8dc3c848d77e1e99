/*
 * Accepts every UpdateNoc optional argument set, returning Unit without inspecting any field.
 */
package com.google.home.matter.standard

internal object UpdateNocOptionalArgsValidator :
  Function1<OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs) {}
}
