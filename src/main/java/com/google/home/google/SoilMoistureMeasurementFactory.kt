/*
 * Builds SoilMoistureMeasurementImpl objects from trait metadata, a Matter trait client and
 * SoilMoistureMeasurementTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * As a function-typed singleton, it can be handed to code that expects a three-argument builder.
 */
internal object SoilMoistureMeasurementFactory : (Trait.TraitMetadata, MatterTraitClient, SoilMoistureMeasurementTrait.Attributes) -> SoilMoistureMeasurementImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SoilMoistureMeasurementTrait.Attributes): SoilMoistureMeasurementImpl {
    return SoilMoistureMeasurementImpl(metadata, client, attrs)
  }
}
