/*
 * Holds a reference to the Pm10ConcentrationMeasurementImpl constructor so it can be passed around
 * as a function of metadata, client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object Pm10ConcentrationMeasurementImplFactory {
  val instance:
    (Trait.TraitMetadata, MatterTraitClient, Pm10ConcentrationMeasurementTrait.Attributes) ->
      Pm10ConcentrationMeasurementImpl =
    ::Pm10ConcentrationMeasurementImpl
}
