/*
 * Implements the Descriptor trait by delegating every attribute getter to the given snapshot,
 * while the MatterTraitImpl base holds the metadata and client.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A Descriptor trait over a snapshot of its attributes; commands and writes go through the client. */
public class DescriptorImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DescriptorTrait.Attributes,
) : MatterTraitImpl(metadata, client), Descriptor, DescriptorTrait.Attributes by attributes {
  /**
   * For example, a snapshot read from a payload without a tag list lacks tag 4 in attributeList,
   * so supports(tagList) returns false.
   */
  override fun supports(attribute: Descriptor.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    this === other || (other is DescriptorImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
