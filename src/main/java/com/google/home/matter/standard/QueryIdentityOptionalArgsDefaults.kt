/*
 * Receives the query identity command's optional arguments and sets no default values.
 */
package com.google.home.matter.standard

internal object QueryIdentityOptionalArgsDefaults : (NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.QueryIdentityCommand.OptionalArgs) {
  }
}
