/*
 * Function object passed as traitImplConstructor to the Descriptor MatterTraitFactory. Each call
 * wraps the metadata, client and cluster struct in a new DescriptorTraitImpl.
 */
package com.google.android.gms.internal.home

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient

/** An internal trait constructor that constructs a [DescriptorTraitImpl]. */
internal object TraitImplConstructor :
  (TraitMetadata, MatterTraitClient, DescriptorClusterStruct) -> DescriptorTraitImpl {
  override fun invoke(
    metadata: TraitMetadata,
    interactionClient: MatterTraitClient,
    cluster: DescriptorClusterStruct,
  ): DescriptorTraitImpl {
    return DescriptorTraitImpl(metadata, interactionClient, cluster)
  }
}
