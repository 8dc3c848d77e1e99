/*
 * Builds the MeterIdentification trait as a MeterIdentificationImpl from trait metadata, a Matter
 * trait client and the trait's attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object MeterIdentificationImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, MeterIdentificationTrait.Attributes, MeterIdentification> {
  /**
   * The three inputs go to the constructor in the order they arrive.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: MeterIdentificationTrait.Attributes,
  ) = MeterIdentificationImpl(metadata, client, attributes)
}
