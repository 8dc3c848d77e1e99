/*
 * Presents an ExtendedOperationalState trait backed by one attributes struct. Attribute reads are
 * delegated to attributes, and the client is passed on to MatterTraitImpl. Equality, hashing and
 * toString use only metadata and attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [ExtendedOperationalState] trait of a device, its attributes read through [client]. */
public class ExtendedOperationalStateImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ExtendedOperationalStateTrait.Attributes,
) : MatterTraitImpl(metadata, client), ExtendedOperationalState, ExtendedOperationalStateTrait.Attributes by attributes {
  /**
   * Attributes read by this cluster's adapter carry a fixed list of all five tags, so each entry
   * is reported as supported.
   */
  override fun supports(attribute: ExtendedOperationalState.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean =
    other is ExtendedOperationalStateImpl && metadata == other.metadata && attributes == other.attributes

  /**
   * Hashes as metadata * 31 + attributes, the same two values equals compares.
   */
  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
