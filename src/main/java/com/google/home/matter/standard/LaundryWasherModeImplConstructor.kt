/*
 * Wraps the LaundryWasherModeImpl constructor as a three-argument function object. Because the
 * object is private, only code in this file can reach it.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [LaundryWasherModeTrait]. */
private object LaundryWasherModeImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, LaundryWasherModeTrait.Attributes) ->
    LaundryWasherModeImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LaundryWasherModeTrait.Attributes,
  ): LaundryWasherModeImpl {
    // Every call builds a new instance from the arguments, passed through unchanged.
    return LaundryWasherModeImpl(metadata, client, attributes)
  }
}
