/*
 * Wraps trait metadata, a client and an attributes value into a TemperatureMeasurement. Every
 * attribute read is forwarded to the attributes object by delegation. Equality, hashing and
 * toString ignore the client.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation of [TemperatureMeasurement]. */
internal class TemperatureMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TemperatureMeasurementTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  TemperatureMeasurement,
  TemperatureMeasurementTrait.Attributes by attributes {
  /**
   * Two instances are equal when their metadata and attributes are equal, even if their clients
   * differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TemperatureMeasurementImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the same two values that equals compares, keeping the two methods consistent.
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * For example, if attributeList is [0, 1, 2, 0xFFFD], then tolerance (tag 3) is reported as
   * unsupported.
   */
  override fun supports(attribute: TemperatureMeasurement.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  /**
   * Prints only the attribute values and leaves out the metadata.
   */
  override fun toString(): String {
    return attributes.toString()
  }
}
