/*
 * Lets BindingImpl be created through a plain three-argument function value, which passes
 * metadata, client and attributes to its constructor in order.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

object BindingImplConstructor : (Trait.TraitMetadata, MatterTraitClient, BindingTrait.Attributes) -> BindingImpl {
  override fun invoke(p1: Trait.TraitMetadata, p2: MatterTraitClient, p3: BindingTrait.Attributes): BindingImpl = BindingImpl(p1, p2, p3)
}
