/*
 * Builds SelfTestImpl instances from trait metadata, a Matter client and SelfTestTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SelfTestFactory : (Trait.TraitMetadata, MatterTraitClient, SelfTestTrait.Attributes) -> SelfTestImpl {
  /**
   * Argument order here must match the SelfTestImpl constructor, since the values pass straight
   * through.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SelfTestTrait.Attributes): SelfTestImpl {
    return SelfTestImpl(metadata, client, attrs)
  }
}
