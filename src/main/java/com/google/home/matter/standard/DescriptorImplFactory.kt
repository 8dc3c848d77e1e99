/*
 * Wraps the DescriptorImpl constructor as a three-argument function, so it can be handed on as a
 * builder taking metadata, client and attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient

/** A factory that creates [DescriptorImpl]. */
internal object DescriptorImplFactory :
  Function3<Trait.TraitMetadata, MatterTraitClient, DescriptorTrait.Attributes, DescriptorImpl> {
  override fun invoke(
    metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    state: DescriptorTrait.Attributes,
  ): DescriptorImpl = DescriptorImpl(metadata, client, state)
}
