/*
 * Creates a GeneralCommissioningImpl as a plain function object, forwarding the trait metadata,
 * Matter trait client and attributes to its constructor.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

internal object GeneralCommissioningFactory :
  (Trait.TraitMetadata, MatterTraitClient, GeneralCommissioningTrait.Attributes) ->
    GeneralCommissioningImpl {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    traitClient: MatterTraitClient,
    attributes: GeneralCommissioningTrait.Attributes
  ): GeneralCommissioningImpl = GeneralCommissioningImpl(metadata, traitClient, attributes)
}
