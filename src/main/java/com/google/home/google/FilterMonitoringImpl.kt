/*
 * Adapts a filter-monitoring trait's attribute values to the trait interface by delegating every
 * attribute getter to the supplied attributes object, while the parent handles the client.
 * Equality, hashing and support checks all read metadata or attributes, never the client.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class FilterMonitoringImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: FilterMonitoringTrait.Attributes,
) : MatterTraitImpl(metadata, client), FilterMonitoring, FilterMonitoringTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FilterMonitoringImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  /**
   * Combines the same two values equals compares, so instances that are equal also share a hash
   * code.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun supports(attribute: FilterMonitoring.Attribute): Boolean {
    // An attribute counts as supported only when its tag appears in the attribute list the
    // attributes object reports.
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString() = attributes.toString()
}
