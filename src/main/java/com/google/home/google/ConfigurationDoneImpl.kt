/*
 * Backs a ConfigurationDone instance with an attribute snapshot and delegates every attribute read
 * to it. Equality and hashing use the metadata plus that snapshot. The update method applies
 * changes to a mutable copy, reports the result optimistically, then writes it through the client.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class ConfigurationDoneImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ConfigurationDoneTrait.Attributes,
) : MatterTraitImpl(metadata, client), ConfigurationDone, ConfigurationDoneTrait.Attributes by attributes {
  /**
   * For example, deviceReady (tag 1u) counts as supported only when 1u is in attributeList.
   */
  override fun supports(attribute: ConfigurationDone.Attribute): Boolean = attribute.tag in attributes.attributeList

  override fun toString(): String = attributes.toString()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ConfigurationDoneImpl) return false
    return metadata == other.metadata && attributes == other.attributes
  }

  /**
   * Uses the same two values that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (ConfigurationDone) -> Unit, init: ConfigurationDoneTrait.MutableAttributes.() -> Unit): ConfigurationDone {
    val mutableAttributes = ConfigurationDoneTrait.MutableAttributes(attributes).apply(init)
    val self = ConfigurationDoneImpl(metadata, client, mutableAttributes)
    // The new instance reaches optimisticReturn before the write, so callers see the change even
    // if write then throws.
    optimisticReturn(self)
    write(ConfigurationDoneTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return self
  }
}
