/*
 * Wraps a UserLabelTrait.Attributes snapshot as a UserLabel: each attribute getter reads straight
 * from that snapshot, and supports checks the device-reported attributeList. update applies the
 * caller's changes to a MutableAttributes, builds a replacement instance, reports it
 * optimistically, then calls write with those attributes. Equality and hashing depend only on
 * metadata and attributes.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class UserLabelImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: UserLabelTrait.Attributes,
) : UserLabel, MatterTraitImpl(metadata, client) {
  public override val labelList: List<UserLabelTrait.LabelStruct>?
    get() = attributes.labelList

  public override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList

  override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  override val attributeList: List<UInt>
    get() = attributes.attributeList

  override val featureMap: UInt
    get() = attributes.featureMap

  override val clusterRevision: UShort
    get() = attributes.clusterRevision

  public override val descriptor: StructDescriptor
    get() = attributes.descriptor

  /**
   * Checks the tag against attributeList, so labelList counts as supported only when 0x0000u is
   * listed.
   */
  override fun supports(attribute: UserLabel.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  public override suspend fun update(
    optimisticReturn: (UserLabel) -> Unit,
    init: UserLabelTrait.MutableAttributes.() -> Unit
  ): UserLabel {
    val mutableAttributes = UserLabelTrait.MutableAttributes(attributes)
    mutableAttributes.apply(init)
    val newTrait = UserLabelImpl(metadata, client, mutableAttributes)
    // The caller sees newTrait before write runs; if write throws, that optimistic value was
    // already delivered and newTrait is never returned.
    optimisticReturn(newTrait)
    write(UserLabelTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return newTrait
  }

  /**
   * client is left out of equality, matching hashCode, so two instances with equal metadata and
   * attributes compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserLabelImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString() = "$attributes"

  override fun getFieldValueById(tagId: UInt): Any? {
    return attributes.getFieldValueById(tagId)
  }
}
