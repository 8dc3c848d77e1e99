/*
 * Exposes the LaundryDryerControlsImpl constructor as a function object of metadata, client and
 * attributes that code anywhere in the module can use.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Synthesized constructor lambda for the Matter adapter of [LaundryDryerControlsTrait]. */
internal object LaundryDryerControlsImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, LaundryDryerControlsTrait.Attributes) ->
    LaundryDryerControlsImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LaundryDryerControlsTrait.Attributes,
  ): LaundryDryerControlsImpl {
    // Passes the arguments through unchanged and in order, so each call builds a new instance.
    return LaundryDryerControlsImpl(metadata, client, attributes)
  }
}
