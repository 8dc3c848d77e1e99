/*
 * Exposes a leaf wetness trait by delegating attribute reads to the supplied attributes object,
 * which, with the trait metadata, also drives support checks, string form, equality and hashing.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Internal implementation of the [LeafWetnessMeasurement] trait.
 */
class LeafWetnessMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LeafWetnessMeasurementTrait.Attributes
) : LeafWetnessMeasurement, MatterTraitImpl(metadata, client), LeafWetnessMeasurementTrait.Attributes by attributes {
  /**
   * An attribute is supported only when its tag appears in the reported attribute list.
   */
  override fun supports(attribute: LeafWetnessMeasurement.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)
  override fun toString(): String = attributes.toString()
  override fun equals(other: Any?): Boolean =
    this === other ||
    other is LeafWetnessMeasurementImpl &&
    metadata == other.metadata &&
    attributes == other.attributes

  /**
   * Hashes the same two fields that equals compares, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()
}
