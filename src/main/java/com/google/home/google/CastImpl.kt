/*
 * Implements the Cast trait, which has only the global attributes and no commands, by delegating
 * every attribute read to the supplied attributes object. An attribute is supported when its tag
 * appears in attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Internal implementation of [Cast] backed by the cluster's attribute values. */
internal class CastImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CastTrait.Attributes,
) : MatterTraitImpl(metadata, client), CastTrait.Attributes by attributes, Cast {

  /**
   * Like hashCode, this compares only metadata and attributes, never the client.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CastImpl) return false

    if (metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // <editor-fold desc="Global Policies">
  override fun supports(attribute: Cast.Attribute) = attribute.tag.toUInt() in attributes.attributeList

  override fun toString() = attributes.toString()
  // </editor-fold>
}
