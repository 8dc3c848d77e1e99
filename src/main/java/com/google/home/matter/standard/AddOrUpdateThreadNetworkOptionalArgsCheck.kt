/*
 * Accepts the Thread network command's optional arguments and does nothing with them, so every
 * value passes.
 */
package com.google.home.matter.standard

internal object AddOrUpdateThreadNetworkOptionalArgsCheck : (NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) {
  }
}
