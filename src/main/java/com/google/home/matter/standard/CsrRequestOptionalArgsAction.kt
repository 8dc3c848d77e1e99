/*
 * Supplies a CsrRequest optional-args block whose invoke accepts the args and sets nothing on
 * them.
 */
package com.google.home.matter.standard

private object CsrRequestOptionalArgsAction :
  (@ParameterName("args") OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: OperationalCredentialsTrait.CsrRequestCommand.OptionalArgs) {
  }
}
