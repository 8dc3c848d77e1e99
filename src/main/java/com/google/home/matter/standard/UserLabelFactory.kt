/*
 * Constructs a UserLabelImpl from trait metadata, a MatterTraitClient and UserLabelTrait
 * attributes, and hands each argument to the constructor unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object UserLabelFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    UserLabelTrait.Attributes,
    UserLabelImpl,
  > {
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    dataAttributes: UserLabelTrait.Attributes,
  ): UserLabelImpl = UserLabelImpl(traitMetadata, traitClient, dataAttributes)
}
