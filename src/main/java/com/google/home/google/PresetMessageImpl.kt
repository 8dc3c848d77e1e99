/*
 * Implements PresetMessage by delegating each attribute property to the attributes snapshot;
 * equality and hashing cover the metadata and that snapshot together.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [PresetMessage] trait: its attributes, as last read. */
class PresetMessageImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PresetMessageTrait.Attributes,
) : MatterTraitImpl(metadata, client), PresetMessage, PresetMessageTrait.Attributes by attributes {

  // Returns true when the attribute's tag is in the snapshot's list. A snapshot read by
  // PresetMessageTrait's adapter lists all five tags.
  override fun supports(attribute: PresetMessage.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is PresetMessageImpl && metadata == other.metadata && attributes == other.attributes

  // Combines the two hashes the same way equals combines the two checks, so equal objects hash
  // alike.
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
