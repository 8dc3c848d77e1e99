/*
 * Wraps attributes read from a device as a NetworkControl trait, delegating every attribute
 * property to that snapshot and answering supports from its attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [NetworkControl] trait: its attributes, as last read. */
class NetworkControlImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: NetworkControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), NetworkControl, NetworkControlTrait.Attributes by attributes {

  override fun supports(attribute: NetworkControl.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is NetworkControlImpl && metadata == other.metadata && attributes == other.attributes

  // Combines metadata and attributes, the same fields equals compares.
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
