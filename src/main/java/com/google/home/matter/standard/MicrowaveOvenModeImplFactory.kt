/*
 * Produces the MicrowaveOvenMode trait as a MicrowaveOvenModeImpl from trait metadata, a Matter
 * trait client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

private object MicrowaveOvenModeImplFactory : Function3<
  Trait.TraitMetadata,
  MatterTraitClient,
  MicrowaveOvenModeTrait.Attributes,
  MicrowaveOvenMode
  > {
  // The arguments go to the constructor unchanged and in order.
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MicrowaveOvenModeTrait.Attributes,
  ) = MicrowaveOvenModeImpl(metadata, client, attributes)
}
