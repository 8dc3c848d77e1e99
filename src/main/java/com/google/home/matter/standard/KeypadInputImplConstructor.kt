/*
 * Wraps the KeypadInputImpl constructor as a function value of metadata, client and attributes.
 * Because the object is private, only code in this file can reach it.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [KeypadInputTrait]. */
private object KeypadInputImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, KeypadInputTrait.Attributes) -> KeypadInputImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: KeypadInputTrait.Attributes,
  ): KeypadInputImpl {
    // Passes the three arguments through unchanged and builds a new instance on every call.
    return KeypadInputImpl(metadata, client, attributes)
  }
}
