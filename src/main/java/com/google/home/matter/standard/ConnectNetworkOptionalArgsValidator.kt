/*
 * Receives the connect command's optional arguments and performs no validation, so nothing is
 * rejected.
 */
package com.google.home.matter.standard

internal object ConnectNetworkOptionalArgsValidator : (NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) {
  }
}
