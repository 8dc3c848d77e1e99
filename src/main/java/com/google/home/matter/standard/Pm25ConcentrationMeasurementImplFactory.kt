/*
 * Makes the Pm25ConcentrationMeasurementImpl constructor available as a typed function value whose
 * three parameters follow the constructor's metadata, client and attributes order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object Pm25ConcentrationMeasurementImplFactory {
  val instance:
    (Trait.TraitMetadata, MatterTraitClient, Pm25ConcentrationMeasurementTrait.Attributes) ->
      Pm25ConcentrationMeasurementImpl =
    ::Pm25ConcentrationMeasurementImpl
}
