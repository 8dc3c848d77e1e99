/*
 * Implements the trait by delegating every attribute getter to the supplied Attributes value,
 * while MatterTraitImpl receives the metadata and client. Equality and hashing depend only on
 * metadata and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class ThreadNetworkCapabilitiesImpl internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ThreadNetworkCapabilitiesTrait.Attributes,
) : MatterTraitImpl(metadata, client),
  ThreadNetworkCapabilities,
  ThreadNetworkCapabilitiesTrait.Attributes by attributes {
  /**
   * Compares the attribute's tag against the delegated attributeList, for example featureMap is
   * supported only if 65532u is listed.
   */
  override fun supports(attribute: ThreadNetworkCapabilities.Attribute): Boolean =
    attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ThreadNetworkCapabilitiesImpl) return false

    return metadata == other.metadata && attributes == other.attributes
  }

  /**
   * Combines the same two values compared in equals, which keeps equal instances' hashes equal.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
