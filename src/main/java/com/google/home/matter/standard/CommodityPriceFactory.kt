/*
 * Builds a CommodityPriceImpl by passing the trait metadata, Matter trait client and attributes
 * straight to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal class CommodityPriceFactory private constructor()
  : (Trait.TraitMetadata, MatterTraitClient, CommodityPriceTrait.Attributes) -> CommodityPriceImpl {

  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: CommodityPriceTrait.Attributes
  ): CommodityPriceImpl = CommodityPriceImpl(traitMetadata, traitClient, attributes)

  companion object {
    // Shared instance; the private constructor makes this the only way to get the factory.
    val instance = CommodityPriceFactory()
  }
}
