/*
 * Backs the OccupancySensing trait with a decoded attribute snapshot that reads delegate to.
 * update copies that snapshot into MutableAttributes and applies the caller's edits. It then
 * builds a new instance and writes back only the edited attributes through the inherited write.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class OccupancySensingImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: OccupancySensingTrait.Attributes,
) : MatterTraitImpl(metadata, client), OccupancySensing, OccupancySensingTrait.Attributes by attributes,
  Updatable<OccupancySensing, OccupancySensingTrait.MutableAttributes> {

  /**
   * Uses the snapshot's attributeList, so an attribute missing from that list is reported as
   * unsupported whatever its value.
   */
  override fun supports(attribute: OccupancySensing.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (OccupancySensing) -> Unit, init: OccupancySensingTrait.MutableAttributes.() -> Unit): OccupancySensing {
    val mutableAttributes = OccupancySensingTrait.MutableAttributes(attributes).apply(init)
    val updated = OccupancySensingImpl(metadata, client, mutableAttributes)
    // The callback receives the edited instance before write is called, so it can reflect values
    // the write has not yet applied.
    optimisticReturn(updated)
    // MutableAttributes.Adapter emits only the tags recorded in written, so attributes that init
    // left untouched are not sent.
    write(OccupancySensingTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is OccupancySensingImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
