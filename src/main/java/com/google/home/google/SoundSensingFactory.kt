/*
 * Produces a SoundSensingImpl by passing metadata, client and SoundSensingTrait attributes to its
 * constructor.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SoundSensingFactory : (Trait.TraitMetadata, MatterTraitClient, SoundSensingTrait.Attributes) -> SoundSensingImpl {
  /**
   * No state is kept between calls, so each call only builds a new object.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SoundSensingTrait.Attributes): SoundSensingImpl {
    return SoundSensingImpl(metadata, client, attrs)
  }
}
