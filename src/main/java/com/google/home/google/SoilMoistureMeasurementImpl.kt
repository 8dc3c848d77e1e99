package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * SoilMoistureMeasurement trait implementation that delegates attribute access to [attributes].
 */
class SoilMoistureMeasurementImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: SoilMoistureMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), SoilMoistureMeasurement, SoilMoistureMeasurementTrait.Attributes by attributes {

  // Equality looks at metadata and attribute values only; the client is never compared.
  override fun equals(other: Any?) : Boolean {
    if (this === other) return true
    if (other !is SoilMoistureMeasurementImpl) {
      return false
    }

    if (metadata != other.metadata) {
      return false
    }

    if (attributes != other.attributes) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // A tag counts as supported only when attributeList holds it; a read lists the optional
  // attributes only when they are present.
  override fun supports(attribute: SoilMoistureMeasurement.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  override fun toString(): String = attributes.toString()
}
