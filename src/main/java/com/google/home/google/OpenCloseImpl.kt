/*
 * Holds one read of the OpenClose attributes and serves every attribute property by delegating to
 * it. supports checks the listed tags, and equality and hashing combine the metadata with the
 * attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [OpenClose] trait: its attributes, as last read. */
class OpenCloseImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OpenCloseTrait.Attributes,
) : MatterTraitImpl(metadata, client), OpenClose, OpenCloseTrait.Attributes by attributes {

  // For example, clusterRevision is supported only when attributeList contains its tag 0xFFFD.
  override fun supports(attribute: OpenClose.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is OpenCloseImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
