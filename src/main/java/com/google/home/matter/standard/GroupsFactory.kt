/*
 * Holds the GroupsImpl constructor as a function value taking trait metadata, a Matter client and
 * Groups attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/**
 * Constructor reference used to create [GroupsImpl] instances.
 */
internal object GroupsFactory {
  val instance:
    (
      metadata: Trait.TraitMetadata,
      client: MatterTraitClient,
      attributes: GroupsTrait.Attributes,
    ) -> GroupsImpl =
    ::GroupsImpl
}
