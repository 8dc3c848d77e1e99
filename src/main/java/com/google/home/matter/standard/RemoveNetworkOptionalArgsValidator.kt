/*
 * Receives the remove network command's optional arguments and performs no validation, rejecting
 * nothing.
 */
package com.google.home.matter.standard

internal object RemoveNetworkOptionalArgsValidator : (NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.RemoveNetworkCommand.OptionalArgs) {
  }
}
