/*
 * Exposes the RelativeHumidityMeasurementImpl constructor as a function of trait metadata, trait
 * client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating `RelativeHumidityMeasurementImpl`. */
internal object RelativeHumidityMeasurementImplFactory :
  (Trait.TraitMetadata, MatterTraitClient, RelativeHumidityMeasurementTrait.Attributes) ->
    RelativeHumidityMeasurementImpl {
  /**
   * Forwards all three arguments unchanged and in order, returning a new instance on each call.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: RelativeHumidityMeasurementTrait.Attributes,
  ): RelativeHumidityMeasurementImpl =
    RelativeHumidityMeasurementImpl(metadata, client, attributes)
}
