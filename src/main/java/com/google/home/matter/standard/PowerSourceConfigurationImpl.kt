/*
 * Presents a decoded PowerSourceConfiguration attribute snapshot as a trait: every attribute
 * getter is delegated to `attributes`. Equality and hashing combine `metadata` with that snapshot,
 * and the text form is the snapshot's alone.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

class PowerSourceConfigurationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PowerSourceConfigurationTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  PowerSourceConfiguration,
  PowerSourceConfigurationTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PowerSourceConfigurationImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Support is a membership test on `attributeList`. For snapshots built by
   * `Attributes.Adapter.read`, `sources` is the only attribute that can be missing from that list.
   */
  override fun supports(attribute: PowerSourceConfiguration.Attribute): Boolean {
    return this.attributes.attributeList.contains(attribute.tag.toUInt())
  }

  override fun toString(): String = attributes.toString()
}
