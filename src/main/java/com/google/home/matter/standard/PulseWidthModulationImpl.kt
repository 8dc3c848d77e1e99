/*
 * Builds the trait instance: the MatterTraitImpl base keeps metadata and client, while every
 * attribute read is delegated to the decoded attributes object.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class PulseWidthModulationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PulseWidthModulationTrait.Attributes,
) :
  MatterTraitImpl(
    metadata,
    client,
  ),
  PulseWidthModulation,
  PulseWidthModulationTrait.Attributes by attributes {
  /**
   * A tag is supported only if it appears in attributeList, which the adapter fills with all five
   * tags.
   */
  override fun supports(attribute: PulseWidthModulation.Attribute): Boolean =
    attributeList.contains(attribute.tag)

  /**
   * The client takes no part in equality or hashing.
   */
  override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is PulseWidthModulationImpl -> false
    metadata != other.metadata -> false
    attributes != other.attributes -> false
    else -> true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = attributes.toString()
}
