/*
 * Takes the Wi-Fi network command's optional arguments and returns without checking or changing
 * anything.
 */
package com.google.home.matter.standard

internal object AddOrUpdateWiFiNetworkOptionalArgsValidator : (NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) {
  }
}
