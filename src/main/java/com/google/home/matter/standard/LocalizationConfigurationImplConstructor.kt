/*
 * Exposes the LocalizationConfigurationImpl constructor as an internal function object that takes
 * metadata, client and attributes, so it can be passed around as a value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [LocalizationConfigurationTrait]. */
internal object LocalizationConfigurationImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, LocalizationConfigurationTrait.Attributes) ->
    LocalizationConfigurationImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LocalizationConfigurationTrait.Attributes,
  ): LocalizationConfigurationImpl {
    // Passes the arguments through unchanged and creates a new instance on every call.
    return LocalizationConfigurationImpl(metadata, client, attributes)
  }
}
