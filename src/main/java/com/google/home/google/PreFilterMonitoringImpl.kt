/*
 * Combines trait metadata and a Matter client into a trait object, and delegates every Attributes
 * member to the given attributes value. Equality, hashing and toString use only metadata and
 * attributes, while supports checks membership in that value's attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class PreFilterMonitoringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PreFilterMonitoringTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  PreFilterMonitoring,
  PreFilterMonitoringTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PreFilterMonitoringImpl) return false

    // The client takes no part in equality, so two instances with equal metadata and attributes
    // compare equal whatever client they hold.
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * This returns true when the attribute's tag appears in the reported attributeList; for example,
   * condition is supported only if 0u is listed.
   */
  override fun supports(attribute: PreFilterMonitoring.Attribute): Boolean =
    attribute.tag in attributes.attributeList
  override fun toString(): String = attributes.toString()
}
