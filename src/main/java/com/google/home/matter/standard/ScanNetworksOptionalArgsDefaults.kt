/*
 * Receives the scan networks command's optional arguments and sets no default values.
 */
package com.google.home.matter.standard

internal object ScanNetworksOptionalArgsDefaults : (NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) {
  }
}
