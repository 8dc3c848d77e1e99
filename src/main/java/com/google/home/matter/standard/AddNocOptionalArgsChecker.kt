/*
 * Takes AddNoc optional arguments and returns without reading or changing them.
 */
package com.google.home.matter.standard

internal object AddNocOptionalArgsChecker :
  Function1<OperationalCredentialsTrait.AddNocCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.AddNocCommand.OptionalArgs) {}
}
