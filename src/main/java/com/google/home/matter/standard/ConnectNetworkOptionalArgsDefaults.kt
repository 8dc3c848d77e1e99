/*
 * Receives the connect command's optional arguments and sets no default values on them.
 */
package com.google.home.matter.standard

internal object ConnectNetworkOptionalArgsDefaults : (NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ConnectNetworkCommand.OptionalArgs) {
  }
}
