/*
 * Produces a SimplifiedOnOffImpl from trait metadata, a Matter client and SimplifiedOnOffTrait
 * attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Implementing the function type lets this object stand in for a three-argument builder lambda.
 */
internal object SimplifiedOnOffFactory : (Trait.TraitMetadata, MatterTraitClient, SimplifiedOnOffTrait.Attributes) -> SimplifiedOnOffImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SimplifiedOnOffTrait.Attributes): SimplifiedOnOffImpl {
    return SimplifiedOnOffImpl(metadata, client, attrs)
  }
}
