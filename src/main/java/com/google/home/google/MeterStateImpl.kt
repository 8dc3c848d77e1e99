/*
 * Backs a MeterState with one attribute snapshot. Getters delegate to it, and supports checks the
 * tag against its attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [MeterState] trait: its attributes, as last read. */
class MeterStateImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MeterStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), MeterState, MeterStateTrait.Attributes by attributes {

  override fun supports(attribute: MeterState.Attribute): Boolean = attribute.tag in attributes.attributeList

  // Two instances are equal when their metadata and attributes match, whatever client each holds.
  // hashCode uses the same two values.
  override fun equals(other: Any?): Boolean =
    other is MeterStateImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
