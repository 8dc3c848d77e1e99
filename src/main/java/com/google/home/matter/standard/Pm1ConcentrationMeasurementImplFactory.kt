/*
 * Wraps the Pm1ConcentrationMeasurementImpl constructor as a function value, taking metadata, a
 * MatterTraitClient and Pm1ConcentrationMeasurementTrait.Attributes in that order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object Pm1ConcentrationMeasurementImplFactory {
  val instance:
    (Trait.TraitMetadata, MatterTraitClient, Pm1ConcentrationMeasurementTrait.Attributes) ->
      Pm1ConcentrationMeasurementImpl =
    ::Pm1ConcentrationMeasurementImpl
}
