/*
 * Exposes the OvenCavityOperationalStateImpl constructor as a function of metadata, a
 * MatterTraitClient and the trait's Attributes, so the implementation can be built indirectly.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object OvenCavityOperationalStateImplFactory {
  val instance:
    (Trait.TraitMetadata, MatterTraitClient, OvenCavityOperationalStateTrait.Attributes) ->
      OvenCavityOperationalStateImpl =
    ::OvenCavityOperationalStateImpl
}
