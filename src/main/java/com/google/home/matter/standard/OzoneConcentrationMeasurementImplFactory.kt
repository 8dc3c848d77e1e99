/*
 * Exposes the OzoneConcentrationMeasurementImpl constructor as a three-argument function, taking
 * trait metadata, a MatterTraitClient and the measurement trait's attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object OzoneConcentrationMeasurementImplFactory {
  val instance:
    (Trait.TraitMetadata, MatterTraitClient, OzoneConcentrationMeasurementTrait.Attributes) ->
      OzoneConcentrationMeasurementImpl =
    ::OzoneConcentrationMeasurementImpl
}
