/*
 * Receives the reorder network command's optional arguments and returns without inspecting them.
 */
package com.google.home.matter.standard

internal object ReorderNetworkOptionalArgsCheck : (NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) {
  }
}
