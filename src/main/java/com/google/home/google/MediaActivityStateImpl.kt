/*
 * Backs a MediaActivityState with a fixed snapshot of its attributes. Every attribute getter is
 * delegated to that snapshot, and supports is answered from the snapshot's attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [MediaActivityState] trait: its attributes, as last read. */
class MediaActivityStateImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MediaActivityStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), MediaActivityState, MediaActivityStateTrait.Attributes by attributes {

  // True only if the attribute's tag was listed when the snapshot was built.
  override fun supports(attribute: MediaActivityState.Attribute): Boolean = attribute.tag in attributes.attributeList

  // Equality and hashCode use only metadata and attributes; the client plays no part.
  override fun equals(other: Any?): Boolean =
    other is MediaActivityStateImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
