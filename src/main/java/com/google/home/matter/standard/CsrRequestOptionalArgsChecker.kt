/*
 * Takes CsrRequest optional arguments and returns without reading, changing or rejecting them.
 */
package com.google.home.matter.standard

internal object CsrRequestOptionalArgsChecker :
  Function1<OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs, Unit> {
  override fun invoke(p1: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs) {}
}
