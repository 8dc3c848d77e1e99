/*
 * Creates a PressureMeasurementImpl from trait metadata, a Matter trait client and pressure
 * measurement attributes, forwarding all of them unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** Factory for creating PressureMeasurementImpl instances. */
internal object PressureMeasurementFactory {
  /**
   * Each call returns a new instance.
   */
  internal operator fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    attributes: PressureMeasurementTrait.Attributes,
  ): PressureMeasurementImpl = PressureMeasurementImpl(metadata, client, attributes)
}
