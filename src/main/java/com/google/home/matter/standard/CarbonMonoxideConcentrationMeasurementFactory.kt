/*
 * Adapts the CarbonMonoxideConcentrationMeasurementImpl constructor to a Function3 singleton, so
 * the factory can be stored and called like any function value.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates a [CarbonMonoxideConcentrationMeasurementImpl] from its metadata, client and attributes. */
internal object CarbonMonoxideConcentrationMeasurementFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    CarbonMonoxideConcentrationMeasurementTrait.Attributes,
    CarbonMonoxideConcentrationMeasurementImpl,
  > {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CarbonMonoxideConcentrationMeasurementTrait.Attributes,
  ): CarbonMonoxideConcentrationMeasurementImpl {
    // Forwards all three arguments unchanged, and the object keeps no state between calls.
    return CarbonMonoxideConcentrationMeasurementImpl(metadata, client, attributes)
  }
}
