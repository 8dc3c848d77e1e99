/*
 * Supplies an AddNoc optional-args block whose invoke accepts the args and sets nothing on them.
 */
package com.google.home.matter.standard

private object AddNocOptionalArgsAction :
  (@ParameterName("args") OperationalCredentialsTrait.AddNocCommand.OptionalArgs) -> Unit {
  override operator fun invoke(args: OperationalCredentialsTrait.AddNocCommand.OptionalArgs) {
  }
}
