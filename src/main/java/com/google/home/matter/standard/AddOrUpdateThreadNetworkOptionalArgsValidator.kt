/*
 * Takes the Thread network command's optional arguments and returns without checking or changing
 * anything.
 */
package com.google.home.matter.standard

internal object AddOrUpdateThreadNetworkOptionalArgsValidator : (NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) {
  }
}
