/*
 * Presents a Max2FilterMonitoringTrait.Attributes snapshot as a Matter trait. Every attribute
 * getter, field lookup, descriptor and toString call is forwarded to that snapshot, while
 * MatterTraitImpl receives the metadata and client.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class Max2FilterMonitoringImpl(
  public override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: com.google.home.google.Max2FilterMonitoringTrait.Attributes,
) : Max2FilterMonitoring,
    com.google.home.google.Max2FilterMonitoringTrait.Attributes,
    MatterTraitImpl(metadata, client) {
  /**
   * An attribute counts as supported only when its tag appears in the device-reported
   * attributeList, so an empty list makes every check false.
   */
  override fun supports(attribute: Max2FilterMonitoring.Attribute): Boolean =
      attribute.tag in attributes.attributeList

  override val condition: UInt?
    get() = attributes.condition

  override val changeIndication:
      com.google.home.google.Max2FilterMonitoringTrait.ChangeIndication?
      get() = attributes.changeIndication

  override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList

  override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = attributes.attributeList

  override val featureMap: UInt
    get() = attributes.featureMap

  override val clusterRevision: UShort
    get() = attributes.clusterRevision

  override fun getFieldValueById(tagId: UInt): Any? = attributes.getFieldValueById(tagId)

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  override fun toString(): String = attributes.toString()

  /**
   * The client is not compared, so instances with equal metadata and attributes are equal even
   * when backed by different clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Max2FilterMonitoringImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Hashes the same two fields that equals compares, so equal instances get equal hash codes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()
}
