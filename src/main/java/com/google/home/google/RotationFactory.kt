/*
 * Produces RotationImpl objects for callers that need a three-argument function rather than a
 * constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object RotationFactory : (Trait.TraitMetadata, MatterTraitClient, RotationTrait.Attributes) -> RotationImpl {
  /**
   * No validation happens here, and the three arguments reach the constructor as given.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: RotationTrait.Attributes): RotationImpl {
    return RotationImpl(metadata, client, attrs)
  }
}
