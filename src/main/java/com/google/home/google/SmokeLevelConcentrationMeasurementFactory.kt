/*
 * Turns trait metadata, a Matter trait client and SmokeLevelConcentrationMeasurementTrait
 * attributes into a SmokeLevelConcentrationMeasurementImpl.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * This stateless singleton is typed as a three-argument function, so callers can treat it like a
 * builder lambda.
 */
internal object SmokeLevelConcentrationMeasurementFactory : (Trait.TraitMetadata, MatterTraitClient, SmokeLevelConcentrationMeasurementTrait.Attributes) -> SmokeLevelConcentrationMeasurementImpl {
  override fun invoke(metadata: Trait.TraitMetadata, client: MatterTraitClient, attrs: SmokeLevelConcentrationMeasurementTrait.Attributes): SmokeLevelConcentrationMeasurementImpl {
    return SmokeLevelConcentrationMeasurementImpl(metadata, client, attrs)
  }
}
