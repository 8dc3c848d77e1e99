/*
 * Builds a PowerSourceConfigurationImpl from trait metadata, a Matter trait client and the
 * attribute data by calling its constructor directly.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating PowerSourceConfigurationImpl instances. */
internal object PowerSourceConfigurationFactory {
  /**
   * The operator form lets callers use the object's name as though it were the constructor.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributesData: PowerSourceConfigurationTrait.Attributes,
  ): PowerSourceConfigurationImpl = PowerSourceConfigurationImpl(metadata, client, attributesData)
}
