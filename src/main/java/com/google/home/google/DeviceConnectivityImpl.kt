/*
 * Backs DeviceConnectivity with a held attributes object: getters delegate to it, support checks
 * read its attributeList, and equality, hashing and printing use only metadata and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class DeviceConnectivityImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DeviceConnectivityTrait.Attributes,
) : MatterTraitImpl(metadata, client), DeviceConnectivity, DeviceConnectivityTrait.Attributes by attributes {

  /**
   * With attributeList [0, 65533], lastCheckInTimeSeconds (tag 0) is supported and featureMap (tag
   * 65532) is not.
   */
  override fun supports(attribute: DeviceConnectivity.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * The client is ignored, which keeps this consistent with hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeviceConnectivityImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  public override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String {
    return attributes.toString()
  }
}
