/*
 * Creates a ProxyValidImpl from trait metadata, a Matter client and ProxyValid attributes, all
 * passed through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating ProxyValidImpl instances. */
internal object ProxyValidFactory {
  /**
   * The invoke operator makes it callable like a constructor.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ProxyValidTrait.Attributes,
  ): ProxyValidImpl = ProxyValidImpl(metadata, client, attributes)
}
