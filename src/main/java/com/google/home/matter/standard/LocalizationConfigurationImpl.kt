/*
 * Implements the trait over an attributes snapshot held together with its metadata and a client.
 * Reads are forwarded to the snapshot, and supports checks the snapshot's attributeList for the
 * attribute's tag. An update copies the snapshot into mutable attributes and applies the caller's
 * changes. It then hands back a new optimistic instance and writes the changes through the client.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class LocalizationConfigurationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LocalizationConfigurationTrait.Attributes
) : MatterTraitImpl(metadata, client), LocalizationConfiguration {
  /**
   * For example, with attributeList [0x00, 0x01, 0xfffd], supports(activeLocale) is true and
   * supports(featureMap) is false.
   */
  override fun supports(attribute: LocalizationConfiguration.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun toString(): String {
    return attributes.toString()
  }
  
  /**
   * Only metadata and attributes take part, so two instances built on different clients can still
   * be equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LocalizationConfigurationImpl) return false

    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    
    return true
  }

  /**
   * Combines the same two fields as equals, which keeps hashing consistent with equality.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * The callback receives the new values before the write runs. The returned object is that same
   * optimistic instance, not one read back after the write.
   */
  override suspend fun update(
    optimisticReturn: (LocalizationConfiguration) -> Unit,
    init: (LocalizationConfigurationTrait.MutableAttributes) -> Unit
  ): LocalizationConfiguration {

    // Works on a copy seeded from the current snapshot, so fields the init block leaves alone keep
    // their present values.
    val mutableAttributes = LocalizationConfigurationTrait.MutableAttributes(attributes)
    init(mutableAttributes)

    val optimisticResult =
      LocalizationConfigurationImpl(metadata, client, mutableAttributes)

    optimisticReturn(optimisticResult)
    write(LocalizationConfigurationTrait.MutableAttributes.Adapter, mutableAttributes,false)

    return optimisticResult
  }

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  /**
   * Goes to the snapshot's own lookup, so tag handling matches the descriptor.
   */
  override fun getFieldValueById(tagId: UInt): Any? {
    return attributes.getFieldValueById(tagId)
  }
      override val activeLocale: String?
        get() {
          return attributes.activeLocale
        }
  override val supportedLocales: List<String>?
    get() {
      return attributes.supportedLocales
    }
      override val generatedCommandList: List<UInt>
        get() {
          return attributes.generatedCommandList
        }
      override val acceptedCommandList: List<UInt>
        get() {
          return attributes.acceptedCommandList
        }
      override val attributeList: List<UInt>
        get() {
          return attributes.attributeList
        }
      override val featureMap: UInt
        get() {
          return attributes.featureMap
        }
      override val clusterRevision: UShort
        get() {
          return attributes.clusterRevision
        }

}
