/*
 * Backs the commodity metering trait by delegating every attribute getter to the attributes
 * snapshot, while MatterTraitImpl receives the metadata and client.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class CommodityMeteringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CommodityMeteringTrait.Attributes,
) : MatterTraitImpl(metadata, client), CommodityMetering, CommodityMeteringTrait.Attributes by attributes {

  /**
   * Checks whether the tag is listed in attributeList; for example, tariffUnit counts as supported
   * only when 2u appears there.
   */
  override fun supports(attribute: CommodityMetering.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * Equality and hashCode use only metadata and attributes, not the client.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is CommodityMeteringImpl
                  && metadata == other.metadata
                  && attributes == other.attributes)

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = attributes.toString()
}
