/*
 * Receives the query identity command's optional arguments and performs no validation, rejecting
 * nothing.
 */
package com.google.home.matter.standard

internal object QueryIdentityOptionalArgsValidator : (NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) {
  }
}
