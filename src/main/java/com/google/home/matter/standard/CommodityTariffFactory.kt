/*
 * Builds a CommodityTariffImpl by handing the trait metadata, Matter trait client and attributes
 * unchanged to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal class CommodityTariffFactory private constructor()
  : (Trait.TraitMetadata, MatterTraitClient, CommodityTariffTrait.Attributes) -> CommodityTariffImpl {

  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: CommodityTariffTrait.Attributes
  ): CommodityTariffImpl = CommodityTariffImpl(traitMetadata, traitClient, attributes)

  companion object {
    // Shared instance; the private constructor leaves this as the only way to obtain the factory.
    val instance = CommodityTariffFactory()
  }
}
