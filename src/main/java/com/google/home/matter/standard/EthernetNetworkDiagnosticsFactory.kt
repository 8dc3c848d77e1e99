/*
 * Works as a function object that creates an EthernetNetworkDiagnosticsImpl, passing the given
 * trait metadata, Matter trait client and attributes on to its constructor unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object EthernetNetworkDiagnosticsFactory :
  (Trait.TraitMetadata, MatterTraitClient, EthernetNetworkDiagnosticsTrait.Attributes) ->
    EthernetNetworkDiagnosticsImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: EthernetNetworkDiagnosticsTrait.Attributes
  ): EthernetNetworkDiagnosticsImpl = EthernetNetworkDiagnosticsImpl(metadata, traitClient,
      attributes)
}
