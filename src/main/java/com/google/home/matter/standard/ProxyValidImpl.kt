package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Implementation of [ProxyValid].
 *
 * @param metadata Metadata of this trait.
 * @param client Cluster client of this trait.
 * @param attributes Attribute values that the trait delegates to.
 */
internal class ProxyValidImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ProxyValidTrait.Attributes,
) : MatterTraitImpl(metadata, client), ProxyValid, ProxyValidTrait.Attributes by attributes {

  /**
   * The client is not compared. Instances with equal metadata and equal attribute values are equal
   * even when their clients differ.
   */
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ProxyValidImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * Checks the tag against the stored attribute list. After Adapter.read, that list holds the tags
   * that were read, plus 0xFFFB.
   */
  override fun supports(attribute: ProxyValid.Attribute): kotlin.Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun toString() = attributes.toString()
}
