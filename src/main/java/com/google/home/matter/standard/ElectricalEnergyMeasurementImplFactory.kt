/*
 * Builds the electrical energy measurement trait implementation by handing the given metadata,
 * client and attributes, by name and unchanged, to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Being private at top level, it is reachable only from this file.
 */
private object ElectricalEnergyMeasurementImplFactory :
  (
    Trait.TraitMetadata, MatterTraitClient, ElectricalEnergyMeasurementTrait.Attributes) -> ElectricalEnergyMeasurementImpl {
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ElectricalEnergyMeasurementTrait.Attributes,
  ): ElectricalEnergyMeasurementImpl =
    ElectricalEnergyMeasurementImpl(metadata = metadata, client = client, attributes = attributes)
}
