/*
 * Receives the connect command's optional arguments and returns without inspecting them at all.
 */
package com.google.home.matter.standard

internal object ConnectNetworkOptionalArgsCheck : (NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) {
  }
}
