/*
 * Exposes the GroupKeyManagementImpl constructor as a function value, so callers can build
 * instances from trait metadata, a Matter client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [GroupKeyManagementImpl] instances.
 */
internal object GroupKeyManagementFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: GroupKeyManagementTrait.Attributes,
    ) -> GroupKeyManagementImpl =
    ::GroupKeyManagementImpl
}
