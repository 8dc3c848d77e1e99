/*
 * Receives the remove network command's optional arguments and sets no default values.
 */
package com.google.home.matter.standard

internal object RemoveNetworkOptionalArgsDefaults : (NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) {
  }
}
