/*
 * Singleton function object that builds a CommodityMeteringImpl from trait metadata, a Matter
 * trait client and CommodityMeteringTrait attributes, passed to the constructor in that order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory type for creating [CommodityMeteringImpl]. */
internal class CommodityMeteringImplFactory private constructor() :
  Function3<Trait.TraitMetadata, MatterTraitClient, CommodityMeteringTrait.Attributes, CommodityMeteringImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CommodityMeteringTrait.Attributes,
  ): CommodityMeteringImpl = CommodityMeteringImpl(metadata, client, attributes)
  /**
   * This is the shared instance, and the private constructor allows no other.
   */
  companion object {
    val instance = CommodityMeteringImplFactory()
  }
}
