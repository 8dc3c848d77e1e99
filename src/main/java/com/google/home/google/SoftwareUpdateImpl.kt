/*
 * Binds a SoftwareUpdate trait to a device client and a snapshot of its attributes, and delegates
 * every attribute property to that snapshot.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [SoftwareUpdate] trait: its attributes, as last read. */
class SoftwareUpdateImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SoftwareUpdateTrait.Attributes,
) : MatterTraitImpl(metadata, client), SoftwareUpdate, SoftwareUpdateTrait.Attributes by attributes {

  // True only when the device's reported attributeList holds the attribute's tag.
  override fun supports(attribute: SoftwareUpdate.Attribute): Boolean = attribute.tag in attributes.attributeList

  // Equality and the hash use only metadata and attributes; the client is not compared.
  override fun equals(other: Any?): Boolean =
    other is SoftwareUpdateImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
