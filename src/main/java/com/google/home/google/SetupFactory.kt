/*
 * Creates a SetupImpl by passing metadata, client and SetupTrait attributes to its constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SetupFactory : (Trait.TraitMetadata, MatterTraitClient, SetupTrait.Attributes) -> SetupImpl {
  /**
   * The object holds no state, so invoking it repeatedly has no side effects here.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SetupTrait.Attributes): SetupImpl {
    return SetupImpl(metadata, client, attrs)
  }
}
