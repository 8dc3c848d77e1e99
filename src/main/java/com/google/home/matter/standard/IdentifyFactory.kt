/*
 * Holds the IdentifyImpl constructor as a function value taking trait metadata, a Matter client
 * and Identify attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [IdentifyImpl] instances.
 */
internal object IdentifyFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: IdentifyTrait.Attributes,
    ) -> IdentifyImpl =
    ::IdentifyImpl
}
