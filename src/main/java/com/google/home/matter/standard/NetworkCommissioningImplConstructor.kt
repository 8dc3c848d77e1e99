/*
 * Exposes the NetworkCommissioningImpl constructor as a function object, passing metadata, client
 * and attributes through in that order and making a new instance on every call.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object NetworkCommissioningImplConstructor : (Trait.TraitMetadata, MatterTraitClient, NetworkCommissioningTrait.Attributes) -> NetworkCommissioningImpl {
  override fun invoke(p1: Trait.TraitMetadata, p2: MatterTraitClient, p3: NetworkCommissioningTrait.Attributes) = NetworkCommissioningImpl(p1, p2, p3)
}
