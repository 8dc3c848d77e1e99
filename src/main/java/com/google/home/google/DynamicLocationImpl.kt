/*
 * Wraps a Matter trait client, its metadata and an attributes snapshot as a DynamicLocation;
 * attribute reads are delegated to the snapshot, while equality and hashing use only metadata and
 * attributes, not the client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class DynamicLocationImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DynamicLocationTrait.Attributes,
) : MatterTraitImpl(metadata, client), DynamicLocation, DynamicLocationTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DynamicLocationImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun supports(attribute: DynamicLocation.Attribute): Boolean {
    // For example, dockedDeviceRoomId (tag 1) is supported only when 1u appears in the reported
    // attributeList.
    return attributeList.contains(attribute.tag)
  }

  override fun toString(): String {
    return attributes.toString()
  }
}
