/*
 * Receives the remove network command's optional arguments and returns without inspecting them.
 */
package com.google.home.matter.standard

internal object RemoveNetworkOptionalArgsCheck : (NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) {
  }
}
