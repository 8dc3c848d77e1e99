/*
 * Creates a ProxyDiscoveryImpl by handing trait metadata, a Matter client and discovery attributes
 * to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating ProxyDiscoveryImpl instances. */
internal object ProxyDiscoveryFactory {
  /**
   * Callers use it as ProxyDiscoveryFactory(...).
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ProxyDiscoveryTrait.Attributes,
  ): ProxyDiscoveryImpl = ProxyDiscoveryImpl(metadata, client, attributes)
}
