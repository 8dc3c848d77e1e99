/*
 * Creates a ProxyConfigurationImpl from trait metadata, a Matter trait client and proxy
 * configuration attributes by direct construction.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating ProxyConfigurationImpl instances. */
internal object ProxyConfigurationFactory {
  /**
   * The invoke operator makes the factory callable like a constructor.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ProxyConfigurationTrait.Attributes,
  ): ProxyConfigurationImpl = ProxyConfigurationImpl(metadata, client, attributes)
}
