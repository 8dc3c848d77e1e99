/*
 * Implements Toggles over a snapshot of its attributes, delegating reads to it.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Toggles] trait: its attributes, as last read. */
class TogglesImpl
/**
 * Internal, so only code in this module can construct it.
 */
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TogglesTrait.Attributes,
) : MatterTraitImpl(metadata, client), Toggles, TogglesTrait.Attributes by attributes {

  // True when the entry's tag appears in attributeList; after Adapter.read that list holds all
  // five tags.
  override fun supports(attribute: Toggles.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean =
    other is TogglesImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
