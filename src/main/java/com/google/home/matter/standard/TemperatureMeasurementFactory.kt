/*
 * Builds a TemperatureMeasurementImpl from trait metadata, a MatterTraitClient and the trait's
 * attributes, as a function object with that three-argument shape.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Factory for creating [TemperatureMeasurement] instances. This internal object
 * instantiates the [TemperatureMeasurementImpl] concrete implementation.
 */
internal object TemperatureMeasurementFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TemperatureMeasurementTrait.Attributes,
  ) -> TemperatureMeasurementImpl {
  /**
   * All three arguments go straight to the constructor in the same order, and no checking happens
   * here.
   */
  override operator fun invoke(
    metadata: Trait.TraitMetadata,
    traitDelegate: MatterTraitClient,
    attributes: TemperatureMeasurementTrait.Attributes,
  ): TemperatureMeasurementImpl =
    TemperatureMeasurementImpl(metadata, traitDelegate, attributes)
}
