/*
 * Acts as a function object that constructs a FanControlImpl from the supplied trait metadata,
 * Matter trait client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FanControlFactory :
  (Trait.TraitMetadata, MatterTraitClient, FanControlTrait.Attributes) -> FanControlImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: FanControlTrait.Attributes
  ): FanControlImpl = FanControlImpl(metadata, traitClient, attributes)
}
