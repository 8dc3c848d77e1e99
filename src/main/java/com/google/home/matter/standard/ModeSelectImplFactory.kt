/*
 * Creates the ModeSelect trait as a ModeSelectImpl from trait metadata, a Matter trait client and
 * the trait's attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object ModeSelectImplFactory
  : Function3<Trait.TraitMetadata, MatterTraitClient, ModeSelectTrait.Attributes, ModeSelect> {
  // Returns the implementation typed as ModeSelect.
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ModeSelectTrait.Attributes,
  ) = ModeSelectImpl(metadata, client, attributes)
}
