/*
 * Creates a SoftwareUpdateImpl from trait metadata, a Matter client and SoftwareUpdateTrait
 * attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object SoftwareUpdateFactory : (Trait.TraitMetadata, MatterTraitClient, SoftwareUpdateTrait.Attributes) -> SoftwareUpdateImpl {
  /**
   * Arguments reach the constructor exactly as passed, and every call returns a new instance.
   */
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SoftwareUpdateTrait.Attributes): SoftwareUpdateImpl {
    return SoftwareUpdateImpl(metadata, client, attrs)
  }
}
