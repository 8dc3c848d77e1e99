/*
 * Builds a UnitLocalizationImpl from trait metadata, a MatterTraitClient and UnitLocalizationTrait
 * attributes, and passes all three through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object UnitLocalizationFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    UnitLocalizationTrait.Attributes,
    UnitLocalizationImpl,
  > {
  /**
   * Each call returns a new instance.
   */
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    dataAttributes: UnitLocalizationTrait.Attributes,
  ): UnitLocalizationImpl =
    UnitLocalizationImpl(traitMetadata, traitClient, dataAttributes)
}
