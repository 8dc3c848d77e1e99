/*
 * Creates a PowerTopologyImpl by passing the trait metadata, the Matter client and the attribute
 * data straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating PowerTopologyImpl instances. */
internal object PowerTopologyFactory {
  /**
   * Callers invoke it as PowerTopologyFactory(...) through the invoke operator.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributesData: PowerTopologyTrait.Attributes,
  ): PowerTopologyImpl = PowerTopologyImpl(metadata, client, attributesData)
}
