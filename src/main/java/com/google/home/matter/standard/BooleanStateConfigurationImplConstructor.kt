/*
 * Exposes BooleanStateConfigurationImpl creation as a function value. The declared return type is
 * BooleanStateConfiguration, so callers see only that type and not the Impl class.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

object BooleanStateConfigurationImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    BooleanStateConfigurationTrait.Attributes,
  ) -> BooleanStateConfiguration {
  override fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: BooleanStateConfigurationTrait.Attributes,
  ): BooleanStateConfiguration = BooleanStateConfigurationImpl(p1, p2, p3)
}
