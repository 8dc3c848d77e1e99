/*
 * Implements the ProxyDiscovery trait by pairing trait metadata and a client with an Attributes
 * snapshot, to which every attribute getter is delegated.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class ProxyDiscoveryImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ProxyDiscoveryTrait.Attributes,
) : MatterTraitImpl(metadata, client), ProxyDiscovery, ProxyDiscoveryTrait.Attributes by attributes {

  /**
   * Only metadata and attributes are compared and the client is ignored, so instances with
   * different clients but equal data are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProxyDiscoveryImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the hashes as 31 * metadata + attributes; for example, hashes 2 and 5 give 67.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun supports(attribute: ProxyDiscovery.Attribute): Boolean {
    // An attribute is supported when its tag appears in the reported attribute list.
    return attributes.attributeList.contains(attribute.tag.toUInt())
  }

  override fun toString(): String = attributes.toString()


}
