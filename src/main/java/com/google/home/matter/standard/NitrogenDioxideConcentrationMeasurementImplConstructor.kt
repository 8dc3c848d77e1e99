/*
 * Builds a NitrogenDioxideConcentrationMeasurementImpl from trait metadata, a Matter client and
 * attributes, exposed as a plain three-argument function.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Being a function object, it can be passed wherever a constructor-shaped lambda is expected.
 */
internal object NitrogenDioxideConcentrationMeasurementImplConstructor :
  (Trait.TraitMetadata, MatterTraitClient, NitrogenDioxideConcentrationMeasurementTrait.Attributes) ->
    NitrogenDioxideConcentrationMeasurementImpl {
  /**
   * Passes all three arguments through unchanged, in the same order.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: NitrogenDioxideConcentrationMeasurementTrait.Attributes,
  ): NitrogenDioxideConcentrationMeasurementImpl =
    NitrogenDioxideConcentrationMeasurementImpl(metadata, client, attributes)
}
