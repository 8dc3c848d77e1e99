/*
 * Stores ::PowerSourceImpl as a function building a PowerSourceImpl from metadata, client and
 * PowerSourceTrait.Attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object PowerSourceImplFactory {
  val instance: (Trait.TraitMetadata, MatterTraitClient, PowerSourceTrait.Attributes) ->
    PowerSourceImpl =
    ::PowerSourceImpl
}
