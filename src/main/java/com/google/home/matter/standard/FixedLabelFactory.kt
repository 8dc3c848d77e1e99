/*
 * Creates a FixedLabelImpl as a function object, passing the given metadata, Matter trait client
 * and attributes straight into its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FixedLabelFactory :
  (Trait.TraitMetadata, MatterTraitClient, FixedLabelTrait.Attributes) -> FixedLabelImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: FixedLabelTrait.Attributes
  ): FixedLabelImpl = FixedLabelImpl(metadata, traitClient, attributes)
}
