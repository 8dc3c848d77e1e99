/*
 * Receives the scan networks command's optional arguments and performs no validation, rejecting
 * nothing.
 */
package com.google.home.matter.standard

internal object ScanNetworksOptionalArgsValidator : (NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) -> Unit {
  override fun invoke(p1: NetworkCommissioningTrait.ScanNetworksCommand.OptionalArgs) {
  }
}
