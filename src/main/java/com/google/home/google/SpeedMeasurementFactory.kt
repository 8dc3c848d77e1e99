/*
 * Creates SpeedMeasurementImpl instances from trait metadata, a Matter trait client and
 * SpeedMeasurementTrait attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Typed as a function, this object can be stored and passed like a lambda.
 */
internal object SpeedMeasurementFactory : (Trait.TraitMetadata, MatterTraitClient, SpeedMeasurementTrait.Attributes) -> SpeedMeasurementImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SpeedMeasurementTrait.Attributes): SpeedMeasurementImpl {
    return SpeedMeasurementImpl(metadata, client, attrs)
  }
}
