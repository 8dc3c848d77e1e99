/*
 * Holds one read of the SimplifiedThermostat attributes and answers the attribute getters by
 * delegating to them, while MatterTraitImpl carries the metadata and client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [SimplifiedThermostat] trait: its attributes, and commands sent through [client]. */
public class SimplifiedThermostatImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SimplifiedThermostatTrait.Attributes,
) : MatterTraitImpl(metadata, client), SimplifiedThermostat, SimplifiedThermostatTrait.Attributes by attributes {

  /**
   * A tag counts as supported only if the attribute list contains it; after an adapter read all
   * five are listed, so featureMap (0xFFFC, 65532) is supported.
   */
  override fun supports(attribute: SimplifiedThermostat.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean =
    other is SimplifiedThermostatImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
