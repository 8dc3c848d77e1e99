/*
 * Receives the reorder network command's optional arguments and sets no default values.
 */
package com.google.home.matter.standard

internal object ReorderNetworkOptionalArgsDefaults : (NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) {
  }
}
