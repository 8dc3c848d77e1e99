/*
 * Supplies a three-argument function that builds an EnergyEvseImpl from trait metadata, a Matter
 * client and attribute values.
 */
package com.google.home.matter.standard

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

/** Constructs an [EnergyEvseImpl] object for the Energy Evse trait. */
private object EnergyEvseFactory :
  (
    TraitMetadata, MatterTraitClient, EnergyEvseTrait.Attributes,
  ) -> EnergyEvseImpl {
  /**
   * Forwards the arguments positionally, with no checks.
   */
  override fun invoke(
    metadata: TraitMetadata,
    client: MatterTraitClient,
    attributes: EnergyEvseTrait.Attributes,
  ) = EnergyEvseImpl(metadata, client, attributes)
}
