/*
 * Wraps a Matter trait client and a snapshot of attributes, serving every attribute getter from
 * that snapshot by delegation. Two instances are equal when their metadata and attributes match;
 * the client takes no part in the comparison. An update never changes this instance. It copies the
 * snapshot into a mutable builder, applies the caller's block, and passes a new instance to the
 * optimistic callback. It then writes the builder through the client and returns the new instance.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * Default implementation of the [CameraAvStreamManagementTrait] trait's [CameraAvStreamManagement]
 * interface.
 */
@Suppress("MissingJvmstatic", "companion_object_in_value_class_class")
class CameraAvStreamManagementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: CameraAvStreamManagementTrait.Attributes,
) : MatterTraitImpl(metadata, client), CameraAvStreamManagement,
  CameraAvStreamManagementTrait.Attributes by attributes,
  Updatable<CameraAvStreamManagement, CameraAvStreamManagementTrait.MutableAttributes> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraAvStreamManagementImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  // Returns true if this CameraAvStreamManagement supports the given [CameraAvStreamManagement.Attribute].
  override fun supports(attribute: CameraAvStreamManagement.Attribute) = attribute.tag in this.attributeList

  override fun toString(): String = this.attributes.toString()

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (CameraAvStreamManagement) -> Unit,
    init: CameraAvStreamManagementTrait.MutableAttributes.() -> Unit,
  ): CameraAvStreamManagement {
    // The builder starts as a copy of the current attributes, so the init block edits only the
    // copy and this instance keeps its old values.
    val update = CameraAvStreamManagementTrait.MutableAttributes(this.attributes).apply(init)
    val newImpl =
      CameraAvStreamManagementImpl(this.metadata, this.client, update)
    // The callback runs before the write, so the caller sees the new values even if the write then
    // throws.
    optimisticReturn(newImpl)
    this.write(CameraAvStreamManagementTrait.MutableAttributes.Adapter, update, false)
    return newImpl
  }
}
