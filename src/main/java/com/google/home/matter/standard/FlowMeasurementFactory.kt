/*
 * Acts as a function object that builds a FlowMeasurementImpl, handing the trait metadata, Matter
 * trait client and attributes to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FlowMeasurementFactory :
  (Trait.TraitMetadata, MatterTraitClient, FlowMeasurementTrait.Attributes) -> FlowMeasurementImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: FlowMeasurementTrait.Attributes
  ): FlowMeasurementImpl = FlowMeasurementImpl(metadata, traitClient, attributes)
}
