/*
 * Builds a WiFiNetworkManagementImpl from trait metadata, a Matter client and the management
 * attributes, and passes all three straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory for instances of [WiFiNetworkManagement]. */
internal object WiFiNetworkManagementFactory : (
  Trait.TraitMetadata,
  MatterTraitClient,
  WiFiNetworkManagementTrait.Attributes,
) -> WiFiNetworkManagementImpl {
  /**
   * Each call constructs a new instance and keeps no state between calls.
   */
  override inline operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: WiFiNetworkManagementTrait.Attributes,
  ) = WiFiNetworkManagementImpl(metadata, client, attributes)
}
