/*
 * Backs the AccessControl trait with an immutable attribute snapshot, exposed through delegation.
 * An update copies that snapshot into MutableAttributes, reports the new state, and then sends
 * only the attributes it changed through the client.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A AccessControl trait over a snapshot of its attributes; commands and writes go through the client. */
public class AccessControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: AccessControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), AccessControl, AccessControlTrait.Attributes by attributes {
  /**
   * For example, a device whose attributeList lacks 1u reports extension as unsupported.
   */
  override fun supports(attribute: AccessControl.Attribute): Boolean = attribute.tag in attributes.attributeList

  @Throws(HomeException::class)
  override suspend fun update(optimisticReturn: (AccessControl) -> Unit, init: AccessControlTrait.MutableAttributes.() -> Unit): AccessControl {
    val changed = AccessControlTrait.MutableAttributes(attributes).apply(init)
    val result = AccessControlImpl(metadata, client, changed)
    // Runs before the write, so the caller already sees the new state if the write then throws.
    optimisticReturn(result)
    // Writing through the mutable adapter means only the attributes set in init are sent.
    write(AccessControlTrait.MutableAttributes.Adapter, changed, false)
    return result
  }

  /**
   * Compares metadata and attribute values; the client is left out.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is AccessControlImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
