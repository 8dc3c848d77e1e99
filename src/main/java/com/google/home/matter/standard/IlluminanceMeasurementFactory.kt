/*
 * Exposes the IlluminanceMeasurementImpl constructor as a function value, letting callers build
 * instances from trait metadata, a Matter client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [IlluminanceMeasurementImpl] instances.
 */
internal object IlluminanceMeasurementFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: IlluminanceMeasurementTrait.Attributes,
    ) -> IlluminanceMeasurementImpl =
    ::IlluminanceMeasurementImpl
}
