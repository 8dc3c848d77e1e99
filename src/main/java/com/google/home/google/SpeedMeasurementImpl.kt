/*
 * Presents a held SpeedMeasurement attribute snapshot as a Matter trait and forwards each
 * attribute read to that snapshot. Equality and hashing use only the metadata and the snapshot. As
 * a result, two instances with the same data match even if they hold different clients.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation of [SpeedMeasurement] backed by a [SpeedMeasurementTrait.Attributes] snapshot. */
internal class SpeedMeasurementImpl(
    override val metadata: Trait.TraitMetadata,
    client: MatterTraitClient,
    internal val attributes: SpeedMeasurementTrait.Attributes
) : MatterTraitImpl(metadata, client), SpeedMeasurement, SpeedMeasurementTrait.Attributes {
  /** Returns whether the given attribute is listed in the trait's attribute list. */
  override fun supports(attribute: SpeedMeasurement.Attribute) =
      attributes.attributeList.contains(attribute.tag)

  /**
   * The text shows only the snapshot, leaving out metadata and client.
   */
  override fun toString() = attributes.toString()
  /**
   * The client is ignored here, so equality depends only on the metadata and the snapshot.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SpeedMeasurementImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * This hashes the same two fields that equals compares, so equal instances hash alike; for
   * example, hashes 1 and 2 give 31*1+2=33.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // region Property overrides for [SpeedMeasurementTrait.Attributes]
  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  /**
   * Tag-id lookups go straight to the snapshot.
   */
  override fun getFieldValueById(tagId: UInt) = attributes.getFieldValueById(tagId)

  /**
   * Each getter below returns the snapshot's value rather than querying the client.
   */
  override val measuredValue
    get() = attributes.measuredValue
  override val minMeasuredValue
    get() = attributes.minMeasuredValue
  override val maxMeasuredValue
    get() = attributes.maxMeasuredValue
  override val tolerance
    get() = attributes.tolerance
  override val measurementUnit
    get() = attributes.measurementUnit
  override val generatedCommandList
    get() = attributes.generatedCommandList
  override val acceptedCommandList
    get() = attributes.acceptedCommandList
  override val attributeList
    get() = attributes.attributeList
  override val featureMap
    get() = attributes.featureMap
  override val clusterRevision
    get() = attributes.clusterRevision
  // endregion
}
