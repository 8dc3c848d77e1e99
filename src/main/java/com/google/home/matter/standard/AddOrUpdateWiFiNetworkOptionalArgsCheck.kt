/*
 * Accepts the Wi-Fi network command's optional arguments and does nothing with them, so every
 * value passes.
 */
package com.google.home.matter.standard

internal object AddOrUpdateWiFiNetworkOptionalArgsCheck : (NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.AddOrUpdateWiFiNetworkCommand.OptionalArgs) {
  }
}
