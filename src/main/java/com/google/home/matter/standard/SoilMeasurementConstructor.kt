/*
 * Singleton function object that creates a SoilMeasurementImpl from trait metadata, a
 * MatterTraitClient and SoilMeasurementTrait attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Create a new [SoilMeasurementImpl] instance. */
internal object SoilMeasurementConstructor :
  (
    com.google.home.Trait.TraitMetadata,
    MatterTraitClient,
    SoilMeasurementTrait.Attributes,
  ) -> SoilMeasurementImpl {
  /**
   * Passes the three arguments through in order and returns a new instance.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: SoilMeasurementTrait.Attributes,
  ): SoilMeasurementImpl = SoilMeasurementImpl(metadata, client, attributes)
}
