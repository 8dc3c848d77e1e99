/*
 * Wraps a ParkingLocation attributes snapshot as a Matter trait, and each getter, the field lookup
 * and toString read from that held snapshot. Equality and hashing combine metadata with
 * attributes, so two instances match only when both agree.
 */
package com.google.home.google

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** An implementation of the Google ParkingLocation trait. */
public class ParkingLocationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ParkingLocationTrait.Attributes,
) : MatterTraitImpl(metadata, client), ParkingLocation, ParkingLocationTrait.Attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // The is-check admits subclasses too, and differing metadata alone makes instances unequal.
    if (other !is ParkingLocationImpl) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    } else if (attributes != other.attributes) {
      return false
    }
    return true
  }

  /**
   * Uses the same two fields as equals, keeping equal instances' hashes equal.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * True only when the attribute's tag appears in the snapshot's attributeList, so an empty list
   * reports no support.
   */
  override fun supports(attribute: ParkingLocation.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString(): String {
    return attributes.toString()
  }

  override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = attributes.attributeList

  override val clusterRevision: UShort
    get() = attributes.clusterRevision

  override val currentParkingLocation: List<ParkingLocationTrait.CurrentParkingLocation>?
    get() = attributes.currentParkingLocation

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  override val featureMap: UInt
    get() = attributes.featureMap

  /**
   * Lookup by numeric tag goes straight to the snapshot.
   */
  override fun getFieldValueById(tagId: UInt): Any? {
    return attributes.getFieldValueById(tagId)
  }

  override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList
}
