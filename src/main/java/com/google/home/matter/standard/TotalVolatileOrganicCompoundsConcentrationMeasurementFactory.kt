/*
 * Creates a TotalVolatileOrganicCompoundsConcentrationMeasurementImpl from trait metadata, a
 * MatterTraitClient and the trait's attribute data, as a three-argument function object that can
 * be passed wherever a matching Function3 is expected.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TotalVolatileOrganicCompoundsConcentrationMeasurementFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    TotalVolatileOrganicCompoundsConcentrationMeasurementTrait.Attributes,
    TotalVolatileOrganicCompoundsConcentrationMeasurementImpl,
  > {
  /**
   * Each call builds a new instance, and nothing is cached or shared between calls.
   */
  override fun invoke(
    traitMetadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    dataAttributes: TotalVolatileOrganicCompoundsConcentrationMeasurementTrait.Attributes,
  ): TotalVolatileOrganicCompoundsConcentrationMeasurementImpl =
    TotalVolatileOrganicCompoundsConcentrationMeasurementImpl(traitMetadata, traitClient, dataAttributes)
}
