/*
 * Acts as the constructor of TimeSynchronizationImpl in function form, taking metadata, a
 * MatterTraitClient and the attribute set and passing them through unchanged.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object TimeSynchronizationFactory :
  (
    Trait.TraitMetadata,
    MatterTraitClient,
    TimeSynchronizationTrait.Attributes,
  ) -> TimeSynchronizationImpl {
  override operator fun invoke(
    p1: Trait.TraitMetadata,
    p2: MatterTraitClient,
    p3: TimeSynchronizationTrait.Attributes,
  ) = TimeSynchronizationImpl(
    p1,
    p2,
    p3,
  )
}
