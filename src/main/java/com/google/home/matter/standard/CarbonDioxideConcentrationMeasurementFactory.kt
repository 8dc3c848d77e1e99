/*
 * Lets callers build CarbonDioxideConcentrationMeasurementImpl through a stateless Function3
 * object instead of calling the constructor directly.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Creates a [CarbonDioxideConcentrationMeasurementImpl] from its metadata, client and attributes. */
internal object CarbonDioxideConcentrationMeasurementFactory :
  Function3<
    Trait.TraitMetadata,
    MatterTraitClient,
    CarbonDioxideConcentrationMeasurementTrait.Attributes,
    CarbonDioxideConcentrationMeasurementImpl,
  > {
  /**
   * The parameter order must match the Function3 type arguments: metadata, then client, then
   * attributes.
   */
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: CarbonDioxideConcentrationMeasurementTrait.Attributes,
  ): CarbonDioxideConcentrationMeasurementImpl {
    return CarbonDioxideConcentrationMeasurementImpl(metadata, client, attributes)
  }
}
