/*
 * Exposes the IcdManagementImpl constructor as a function value that builds an instance from trait
 * metadata, a Matter client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [IcdManagementImpl] instances.
 */
internal object IcdManagementFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: IcdManagementTrait.Attributes,
    ) -> IcdManagementImpl =
    ::IcdManagementImpl
}
