/*
 * Implements the Setup trait by delegating every attribute read to the supplied
 * SetupTrait.Attributes. It layers value equality, hashing and attribute support checks on top of
 * that data, with metadata and client handled by MatterTraitImpl.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class SetupImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SetupTrait.Attributes,
) : MatterTraitImpl(metadata, client),
  Setup,
  SetupTrait.Attributes by attributes {

  /**
   * Two instances are equal only when both metadata and attribute values match; the client is not
   * compared.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SetupImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Checks the server-reported attributeList. For example, featureMap counts as supported only if
   * 65532u appears in that list.
   */
  override fun supports(attribute: Setup.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString() = attributes.toString()
}
