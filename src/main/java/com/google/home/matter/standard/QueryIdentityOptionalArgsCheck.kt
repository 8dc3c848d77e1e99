/*
 * Receives the query identity command's optional arguments and returns without inspecting them.
 */
package com.google.home.matter.standard

internal object QueryIdentityOptionalArgsCheck : (NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) {
  }
}
