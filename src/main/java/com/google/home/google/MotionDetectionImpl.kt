/*
 * Wraps a motion detection trait's metadata and attribute snapshot, forwarding attribute reads to
 * the snapshot by delegation and basing support checks, equality, hashing and text form on those
 * two values.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Internal convenience wrapper */
internal class MotionDetectionImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: MotionDetectionTrait.Attributes,
) : MatterTraitImpl(metadata, client), MotionDetection, MotionDetectionTrait.Attributes by attributes {

  // Supported only when the attribute's tag is listed in the snapshot's attributeList.
  override fun supports(attribute: MotionDetection.Attribute) =
    attribute.tag in attributes.attributeList

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MotionDetectionImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  // Uses the same two fields as equals, leaving out the client.
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
