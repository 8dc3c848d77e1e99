/*
 * Takes UpdateNoc optional arguments and returns without reading, changing or rejecting them.
 */
package com.google.home.matter.standard

internal object UpdateNocOptionalArgsChecker :
  Function1<OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.UpdateNocCommand.OptionalArgs) {}
}
