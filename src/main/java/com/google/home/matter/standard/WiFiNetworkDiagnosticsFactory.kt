/*
 * Builds a WiFiNetworkDiagnosticsImpl from trait metadata, a Matter client and the diagnostics
 * attributes, and passes all three straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory for instances of [WiFiNetworkDiagnostics]. */
internal object WiFiNetworkDiagnosticsFactory : (
  Trait.TraitMetadata,
  MatterTraitClient,
  WiFiNetworkDiagnosticsTrait.Attributes,
) -> WiFiNetworkDiagnosticsImpl {
  /**
   * Each call constructs a new instance and keeps no state between calls.
   */
  override inline operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WiFiNetworkDiagnosticsTrait.Attributes,
  ) = WiFiNetworkDiagnosticsImpl(metadata, client, attributes)
}
