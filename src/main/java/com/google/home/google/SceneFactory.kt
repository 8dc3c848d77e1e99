/*
 * Builds a SceneImpl from trait metadata, a Matter trait client and SceneTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Typed as a function, this singleton can be stored or passed like a lambda.
 */
internal object SceneFactory : (Trait.TraitMetadata, MatterTraitClient, SceneTrait.Attributes) -> SceneImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SceneTrait.Attributes): SceneImpl {
    return SceneImpl(metadata, client, attrs)
  }
}
