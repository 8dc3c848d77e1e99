/*
 * Concrete trait instance that pairs metadata and a client with an attributes snapshot, and
 * forwards every attribute getter to that snapshot by delegation.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class FlowMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: FlowMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), FlowMeasurement, FlowMeasurementTrait.Attributes by attributes {

  /**
   * Equality considers only metadata and attributes; the client plays no part.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FlowMeasurementImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String {
    return attributes.toString()
  }

  /**
   * For example, tolerance has tag 3u, so this returns true only if 3u is in attributeList; an
   * empty list always gives false.
   */
  override fun supports(attribute: FlowMeasurement.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }
}
