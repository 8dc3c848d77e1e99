/*
 * Builds SharedImpl objects from trait metadata, a Matter trait client and SharedTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SharedFactory : (Trait.TraitMetadata, MatterTraitClient, SharedTrait.Attributes) -> SharedImpl {
  /**
   * The three inputs pass through untouched, and a new SharedImpl is returned per call.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SharedTrait.Attributes): SharedImpl {
    return SharedImpl(metadata, client, attrs)
  }
}
