/*
 * Accepts any AddNoc optional arguments and returns Unit without inspecting them.
 */
package com.google.home.matter.standard

internal object AddNocOptionalArgsValidator :
  Function1<OperationalCredentialsTrait.AddNocCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.AddNocCommand.OptionalArgs) {}
}
