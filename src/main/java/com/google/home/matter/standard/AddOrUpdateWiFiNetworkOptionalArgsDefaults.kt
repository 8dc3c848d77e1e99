/*
 * Applies no defaults: invoking it leaves the Wi-Fi network command's optional arguments exactly
 * as given.
 */
package com.google.home.matter.standard

internal object AddOrUpdateWiFiNetworkOptionalArgsDefaults : (NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) {
    // No defaults.
  }
}
