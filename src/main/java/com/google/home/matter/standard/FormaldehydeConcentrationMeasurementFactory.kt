/*
 * Serves as a function object that constructs a FormaldehydeConcentrationMeasurementImpl, passing
 * the supplied trait metadata, Matter trait client and attributes to its constructor unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FormaldehydeConcentrationMeasurementFactory :
  (Trait.TraitMetadata, MatterTraitClient, FormaldehydeConcentrationMeasurementTrait.Attributes) ->
    FormaldehydeConcentrationMeasurementImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: FormaldehydeConcentrationMeasurementTrait.Attributes
  ): FormaldehydeConcentrationMeasurementImpl = FormaldehydeConcentrationMeasurementImpl(metadata,
      traitClient, attributes)
}
