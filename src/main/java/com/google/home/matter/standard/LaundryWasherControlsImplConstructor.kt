/*
 * Wraps the LaundryWasherControlsImpl constructor as an internal function object of metadata,
 * client and attributes that code anywhere in the module can use.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [LaundryWasherControlsTrait]. */
internal object LaundryWasherControlsImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, LaundryWasherControlsTrait.Attributes) ->
    LaundryWasherControlsImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LaundryWasherControlsTrait.Attributes,
  ): LaundryWasherControlsImpl {
    // Each call creates a new instance from the arguments, passed through unchanged.
    return LaundryWasherControlsImpl(metadata, client, attributes)
  }
}
