/*
 * Concrete trait that pairs metadata with an attribute snapshot and delegates every attribute
 * getter to that snapshot; equality and hash depend on both, and toString shows only the
 * attributes.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class SimplifiedOnOffImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SimplifiedOnOffTrait.Attributes,
) : MatterTraitImpl(metadata, client), SimplifiedOnOff, SimplifiedOnOffTrait.Attributes by attributes {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SimplifiedOnOffImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Checks whether the snapshot's attributeList contains the field's tag; for example, onOff is
   * supported only if tag 1 is listed.
   */
  override fun supports(attribute: SimplifiedOnOff.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun toString(): String = attributes.toString()

}
