/*
 * Read-only wrapper over a Matter trait client and a snapshot of attributes, with getters
 * delegated to the snapshot. An attribute counts as supported only when its tag appears in
 * attributeList.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Default implementation of the [CameraHistoryTrait] trait's [CameraHistory] interface. */
@Suppress("MissingJvmstatic", "companion_object_in_value_class_class")
class CameraHistoryImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraHistoryTrait.Attributes,
) : MatterTraitImpl(metadata, client), CameraHistory,
  CameraHistoryTrait.Attributes by attributes {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraHistoryImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * The hash combines the same two fields that equals compares, so equal instances always produce
   * equal hashes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // Returns true if this CameraHistory supports the given [CameraHistory.Attribute].
  override fun supports(attribute: CameraHistory.Attribute) = attribute.tag in this.attributeList

  override fun toString(): String = this.attributes.toString()
}
