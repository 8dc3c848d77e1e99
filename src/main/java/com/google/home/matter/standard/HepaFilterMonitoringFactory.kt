/*
 * Exposes the HepaFilterMonitoringImpl constructor as a function value that builds an instance
 * from trait metadata, a Matter client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [HepaFilterMonitoringImpl] instances.
 */
internal object HepaFilterMonitoringFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: HepaFilterMonitoringTrait.Attributes,
    ) -> HepaFilterMonitoringImpl =
    ::HepaFilterMonitoringImpl
}
