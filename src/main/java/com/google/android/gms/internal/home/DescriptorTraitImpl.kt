/*
 * Descriptor trait that joins a Matter trait client with a DescriptorClusterStruct. Every
 * DescriptorClusterStruct member is delegated to attributes.
 */
package com.google.android.gms.internal.home

import com.google.home.Trait.TraitMetadata
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation of [DescriptorTrait] based on `ClusterStruct`. */
public class DescriptorTraitImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  private val attributes: DescriptorClusterStruct,
) : MatterTraitImpl(metadata, client), DescriptorTrait, DescriptorClusterStruct by attributes {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The client plays no part in equality. Two instances with equal metadata and attributes are
    // equal even if their clients differ.
    if (other !is DescriptorTraitImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun toString() = attributes.toString()
}
