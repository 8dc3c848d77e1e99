/*
 * Concrete RemoteDucking trait object: attribute values come from the delegated attributes
 * instance, while metadata and client go to MatterTraitImpl.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class RemoteDuckingImpl internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RemoteDuckingTrait.Attributes,
) : MatterTraitImpl(metadata, client), RemoteDucking, RemoteDuckingTrait.Attributes by attributes {
  /**
   * True only for tags listed in attributeList; values from Adapter.read list all five, so every
   * entry is supported then.
   */
  override fun supports(attribute: RemoteDucking.Attribute): Boolean =
      attributeList.contains(attribute.tag)

  /**
   * Only metadata and attributes take part in equality and hashing; the client is ignored.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoteDuckingImpl) return false

    if (metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
