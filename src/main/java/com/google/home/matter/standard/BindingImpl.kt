/*
 * Implements the Binding trait over one snapshot of attribute values: every property getter, the
 * descriptor and the field lookup delegate to the held attributes object. supports checks the
 * attribute's tag against the device-reported attributeList. update copies the snapshot into a
 * mutable copy and applies the caller's block to it. It then hands an optimistic new instance to a
 * callback, writes the copy through the client, and returns that optimistic instance.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class BindingImpl public constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BindingTrait.Attributes,
) : MatterTraitImpl(metadata, client), Binding, BindingTrait.Attributes,
    Updatable<Binding, BindingTrait.MutableAttributes> {
  public override val binding: List<BindingTrait.TargetStruct>?
    get() = attributes.binding

  public override val generatedCommandList: List<UInt>
    get() = attributes.generatedCommandList

  public override val acceptedCommandList: List<UInt>
    get() = attributes.acceptedCommandList

  public override val attributeList: List<UInt>
    get() = attributes.attributeList

  public override val featureMap: UInt
    get() = attributes.featureMap

  public override val clusterRevision: UShort
    get() = attributes.clusterRevision

  public override val descriptor: StructDescriptor
    get() = attributes.descriptor

  public override fun getFieldValueById(tagId: UInt): Any? = attributes.getFieldValueById(tagId)

  /**
   * For example, if attributeList holds 0x0000 and 0xFFFD, then supports(binding) and
   * supports(clusterRevision) are true and all others are false.
   */
  public override fun supports(attribute: Binding.Attribute): Boolean =
      attribute.tag in attributes.attributeList

  /**
   * Equality uses metadata and attributes only; the client is ignored, so two instances with
   * different clients but the same data are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BindingImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, which keeps equal instances hashing alike.
   */
  public override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  public override fun toString(): String = attributes.toString()

  @Throws(HomeException::class)
  public override suspend fun update(optimisticReturn: (Binding) -> Unit, init: (BindingTrait.MutableAttributes.() -> Unit)): Binding {
    // Works on a copy, so the receiver's own attributes stay unchanged whatever the block does.
    val setAttributes = BindingTrait.MutableAttributes(attributes)
    init(setAttributes)
    val optimistic = BindingImpl(metadata, client, setAttributes)
    // Called before the write, so the callback sees the new values even if the write then fails.
    optimisticReturn(optimistic)
    write(BindingTrait.MutableAttributes.Adapter, setAttributes, expectSuccess = false)
    // Returns the locally built instance rather than a value read back from the device.
    return optimistic
  }
}
