/*
 * Builds a UnitTestingImpl from trait metadata, a MatterTraitClient and UnitTestingTrait
 * attributes, and each call creates a new instance with the arguments in the same order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object UnitTestingFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    UnitTestingTrait.Attributes,
    UnitTestingImpl,
  > {
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    dataAttributes: UnitTestingTrait.Attributes,
  ): UnitTestingImpl = UnitTestingImpl(traitMetadata, traitClient, dataAttributes)
}
