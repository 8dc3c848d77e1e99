/*
 * Works as a function object producing a FaultInjectionImpl, forwarding the trait metadata, Matter
 * trait client and attributes to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object FaultInjectionFactory :
  (Trait.TraitMetadata, MatterTraitClient, FaultInjectionTrait.Attributes) -> FaultInjectionImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: FaultInjectionTrait.Attributes
  ): FaultInjectionImpl = FaultInjectionImpl(metadata, traitClient, attributes)
}
