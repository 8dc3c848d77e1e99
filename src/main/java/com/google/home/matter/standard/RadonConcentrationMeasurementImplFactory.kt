/*
 * Exposes the RadonConcentrationMeasurementImpl constructor as a function of trait metadata, trait
 * client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating `RadonConcentrationMeasurementImpl`. */
internal object RadonConcentrationMeasurementImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, RadonConcentrationMeasurementTrait.Attributes) ->
    RadonConcentrationMeasurementImpl {
  /**
   * Forwards all three arguments unchanged and in order, and returns a new instance on each call.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RadonConcentrationMeasurementTrait.Attributes,
  ): RadonConcentrationMeasurementImpl =
    RadonConcentrationMeasurementImpl(metadata, client, attributes)
}
