/*
 * Builds the electrical grid conditions trait implementation: invoke hands its metadata, client
 * and attributes, by name and unchanged, to the constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

private object ElectricalGridConditionsImplFactory :
  (
    Trait.TraitMetadata, MatterTraitClient, ElectricalGridConditionsTrait.Attributes) -> ElectricalGridConditionsImpl {
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: ElectricalGridConditionsTrait.Attributes,
  ): ElectricalGridConditionsImpl =
    ElectricalGridConditionsImpl(metadata = metadata, client = client, attributes = attributes)
}
