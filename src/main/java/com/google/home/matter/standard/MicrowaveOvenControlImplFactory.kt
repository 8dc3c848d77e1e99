/*
 * Produces the MicrowaveOvenControl trait by constructing a MicrowaveOvenControlImpl from trait
 * metadata, a Matter trait client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object MicrowaveOvenControlImplFactory : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  MicrowaveOvenControlTrait.Attributes,
  MicrowaveOvenControl
  > {
  // The result is typed as MicrowaveOvenControl, not as the implementation class.
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MicrowaveOvenControlTrait.Attributes,
  ) = MicrowaveOvenControlImpl(metadata, client, attributes)
}
