/*
 * Backs an IlluminanceMeasurement with metadata, a client and a decoded attribute set, forwarding
 * each attribute getter to that set by delegation.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation of [IlluminanceMeasurement]. */
internal class IlluminanceMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: IlluminanceMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), IlluminanceMeasurement,
  IlluminanceMeasurementTrait.Attributes by attributes {

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  /**
   * The client is not compared, so two instances with equal metadata and attributes are equal even
   * when their clients differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is IlluminanceMeasurementImpl) return false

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
   * For example, lightSensorType counts as supported only if the reported attributeList contains
   * 4u.
   */
  override fun supports(attribute: IlluminanceMeasurement.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString() = attributes.toString()
}
