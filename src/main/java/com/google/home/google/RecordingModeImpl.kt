/*
 * Backs the Recording Mode trait with an attributes snapshot, and every Attributes read is
 * delegated to that snapshot. Two instances are equal when both their metadata and their snapshots
 * match. update copies the snapshot, applies the caller's changes, returns an optimistic instance
 * and writes the changes through the client.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.StructAdapter

/** Implementation of the Recording Mode trait. */
@Suppress("CAST_NEVER_SUCCEEDS")
internal class RecordingModeImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RecordingModeTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  RecordingMode,
  RecordingModeTrait.Attributes by attributes,
  Updatable<RecordingMode, RecordingModeTrait.MutableAttributes> {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RecordingModeImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  /**
   * Returns true only if the attribute's tag is in the attributeList reported in the snapshot.
   */
  override fun supports(attribute: RecordingMode.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun toString(): String = attributes.toString()

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (RecordingMode) -> Unit,
    init: RecordingModeTrait.MutableAttributes.() -> Unit,
  ): RecordingMode {
    val currentValues = RecordingModeTrait.MutableAttributes(attributes)
    // The caller's changes apply only to the copy, so this instance's own attributes stay
    // unchanged.
    currentValues.init()
    val optimisticReturnValue: RecordingMode =
      RecordingModeImpl(metadata, client, currentValues as RecordingModeTrait.Attributes)
    // The callback runs before write, so if the write throws, the caller has already seen values
    // that were never stored.
    optimisticReturn(optimisticReturnValue)
    write(
      (RecordingModeTrait.MutableAttributes.Adapter as StructAdapter<RecordingModeTrait.Attributes>),
      currentValues,
      false,
    )
    // The result is the optimistic instance and is not read back after the write.
    return optimisticReturnValue
  }
}
