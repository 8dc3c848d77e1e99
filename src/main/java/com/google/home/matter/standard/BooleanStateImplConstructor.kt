/*
 * Function value that builds a BooleanStateImpl from metadata, client and attributes, typed as
 * BooleanState for callers.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

object BooleanStateImplConstructor : (Trait.TraitMetadata, MatterTraitClient, BooleanStateTrait.Attributes) -> BooleanState {
  override fun invoke(p1: Trait.TraitMetadata, p2: MatterTraitClient, p3: BooleanStateTrait.Attributes): BooleanState = BooleanStateImpl(p1, p2, p3)
}
