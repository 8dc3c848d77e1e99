/*
 * Wraps a Matter client and a snapshot of doorbell press attributes, which it exposes through
 * delegation, and answers which attributes the device supports by looking up each tag in the
 * reported attribute list.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class DoorbellPressImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: DoorbellPressTrait.Attributes,
) : MatterTraitImpl(metadata, client), DoorbellPress, DoorbellPressTrait.Attributes by attributes {
  override fun supports(attribute: DoorbellPress.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  /**
   * Two instances are equal when metadata and attributes match, and the client is ignored, so
   * hashCode combines only those same two fields.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DoorbellPressImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
