/*
 * Exposes the LeafWetnessMeasurementImpl constructor as a singleton function value that takes
 * trait metadata, a Matter trait client and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Constructor reference for [LeafWetnessMeasurementImpl]. */
internal object LeafWetnessMeasurementImplConstructor :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    LeafWetnessMeasurementTrait.Attributes,
  ) -> LeafWetnessMeasurementImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: LeafWetnessMeasurementTrait.Attributes,
  ): LeafWetnessMeasurementImpl {
    // The three arguments reach the constructor unchanged and in the same order.
    return LeafWetnessMeasurementImpl(
      metadata,
      client,
      attributes,
    )
  }
}
