/*
 * Receives the scan networks command's optional arguments and returns without inspecting them.
 */
package com.google.home.matter.standard

internal object ScanNetworksOptionalArgsCheck : (NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) {
  }
}
