/*
 * Wraps a pump configuration attribute snapshot as a Matter trait. Attribute reads delegate to the
 * held snapshot, and support checks look up tags in its attribute list. Updates copy the snapshot
 * into mutable attributes, apply the caller's edits, and write them through the client. Equality,
 * hashing and text ignore the client.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class PumpConfigurationAndControlImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: PumpConfigurationAndControlTrait.Attributes,
) : MatterTraitImpl(metadata, client), PumpConfigurationAndControl, PumpConfigurationAndControlTrait.Attributes by attributes,
  Updatable<PumpConfigurationAndControl, PumpConfigurationAndControlTrait.MutableAttributes> {

  /**
   * Returns true only when the attribute's tag is listed in the snapshot's attributeList.
   */
  override fun supports(attribute: PumpConfigurationAndControl.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (PumpConfigurationAndControl) -> Unit, init: PumpConfigurationAndControlTrait.MutableAttributes.() -> Unit): PumpConfigurationAndControl {
    val mutableAttributes = PumpConfigurationAndControlTrait.MutableAttributes(attributes).apply(init)
    // The new instance shares this object's metadata and client, and this object keeps its old
    // attributes.
    val updated = PumpConfigurationAndControlImpl(metadata, client, mutableAttributes)
    // The callback runs before the write. If the write throws, the caller has already seen the
    // edited values.
    optimisticReturn(updated)
    write(PumpConfigurationAndControlTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is PumpConfigurationAndControlImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Uses the same two fields as equals, so equal instances hash alike.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
