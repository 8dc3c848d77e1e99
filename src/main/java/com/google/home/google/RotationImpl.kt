/*
 * Backs the Rotation interface with a snapshot of attributes and delegates every attribute getter
 * to that snapshot. supports() checks the attribute's tag against the snapshot's attribute list.
 * Equality and hashing combine the metadata with the attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Rotation] trait: its attributes, as last read. */
class RotationImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RotationTrait.Attributes,
) : MatterTraitImpl(metadata, client), Rotation, RotationTrait.Attributes by attributes {

  override fun supports(attribute: Rotation.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is RotationImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
