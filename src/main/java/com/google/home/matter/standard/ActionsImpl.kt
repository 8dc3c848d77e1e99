/*
 * Backs the Actions trait with a fixed attribute snapshot. Every attribute getter delegates to
 * attributes, and supports answers from that snapshot's attributeList.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A Actions trait over a snapshot of its attributes; commands and writes go through the client. */
public class ActionsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ActionsTrait.Attributes,
) : MatterTraitImpl(metadata, client), Actions, ActionsTrait.Attributes by attributes {
  /**
   * True only if the tag was listed when the snapshot was built. For example, setupURL (2) gives
   * false for a snapshot read from a payload without SetupURL.
   */
  override fun supports(attribute: Actions.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Equality needs equal metadata and equal snapshots; the client plays no part in it or in
   * hashCode.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ActionsImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
