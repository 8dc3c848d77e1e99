/*
 * Applies no defaults: invoking it leaves the Thread network command's optional arguments exactly
 * as given.
 */
package com.google.home.matter.standard

internal object AddOrUpdateThreadNetworkOptionalArgsDefaults : (NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateThreadNetworkCommand.OptionalArgs) {
    // No defaults.
  }
}
