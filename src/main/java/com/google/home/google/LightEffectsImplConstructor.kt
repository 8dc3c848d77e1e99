/*
 * Provides the LightEffectsImpl constructor as a singleton three-argument function, so code that
 * receives function values can create this trait implementation.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor reference for [LightEffectsImpl]. */
internal object LightEffectsImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    LightEffectsTrait.Attributes,
  ) -> LightEffectsImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LightEffectsTrait.Attributes,
  ): LightEffectsImpl {
    // Passes the arguments through in order.
    return LightEffectsImpl(
      metadata,
      client,
      attributes,
    )
  }
}
