/*
 * Creates a PulseWidthModulationImpl by forwarding trait metadata, a Matter client and its
 * attributes to the constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating PulseWidthModulationImpl instances. */
internal object PulseWidthModulationFactory {
  /**
   * Returns a fresh instance on every call.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: PulseWidthModulationTrait.Attributes,
  ): PulseWidthModulationImpl = PulseWidthModulationImpl(metadata, client, attributes)
}
