/*
 * Receives the reorder network command's optional arguments and performs no validation, rejecting
 * nothing.
 */
package com.google.home.matter.standard

internal object ReorderNetworkOptionalArgsValidator : (NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ReorderNetworkCommand.OptionalArgs) {
  }
}
