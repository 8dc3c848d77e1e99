/*
 * Wraps one decoded attribute snapshot together with the trait metadata and client, reading every
 * attribute value and field lookup straight from that snapshot; equality and hashing use only the
 * metadata and the snapshot.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ProxyConfigurationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ProxyConfigurationTrait.Attributes,
) : MatterTraitImpl(metadata, client), ProxyConfiguration {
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

  override val descriptor: StructDescriptor
    get() = attributes.descriptor

  override fun getFieldValueById(tagId: UInt): Any? = attributes.getFieldValueById(tagId)

  /**
   * Looks up the attribute's tag in attributeList, and because Adapter.read always fills that list
   * with all five tags, every attribute reports as supported for decoded attributes.
   */
  override fun supports(attribute: ProxyConfiguration.Attribute): Boolean {
    return attributeList.contains(attribute.tag)
  }

  override fun toString(): String = attributes.toString()

  /**
   * The client is left out, so two wrappers with equal metadata and attributes are equal even when
   * they hold different clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ProxyConfigurationImpl) {
      return false
    }

    if (this.metadata != other.metadata) {
      return false
    }

    if (this.attributes != other.attributes) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }
}
