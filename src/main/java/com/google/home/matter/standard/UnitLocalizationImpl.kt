/*
 * Wraps a snapshot of UnitLocalization attribute values as a live trait. Reads come from the
 * delegated attributes, and supports checks a tag against the snapshot's attributeList. update
 * builds an edited copy, reports it through the callback, then writes it back through the client.
 * Each update yields a new instance and leaves the receiver's own snapshot unchanged.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class UnitLocalizationImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: UnitLocalizationTrait.Attributes,
) : MatterTraitImpl(metadata, client), UnitLocalization, UnitLocalizationTrait.Attributes by attributes,
  Updatable<UnitLocalization, UnitLocalizationTrait.MutableAttributes> {

  /**
   * An attribute counts as supported only when its tag appears in this snapshot's attributeList. A
   * snapshot read without tag 1u therefore reports the attribute with that tag as unsupported.
   */
  override fun supports(attribute: UnitLocalization.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  /**
   * Builds the edited attributes, hands them to [optimisticReturn] before the write, then writes
   * the attributes that [init] set.
   */
  override suspend fun update(optimisticReturn: (UnitLocalization) -> Unit, init: UnitLocalizationTrait.MutableAttributes.() -> Unit): UnitLocalization {
    val mutableAttributes = UnitLocalizationTrait.MutableAttributes(attributes).apply(init)
    val updated = UnitLocalizationImpl(metadata, client, mutableAttributes)
    optimisticReturn(updated)
    // The MutableAttributes adapter sends only the values that init assigned. An init block that
    // sets nothing writes no attribute values.
    write(UnitLocalizationTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updated
  }

  override fun equals(other: Any?): Boolean =
    this === other || (other is UnitLocalizationImpl && metadata == other.metadata && attributes == other.attributes)

  /**
   * Combines the same two values that equals compares, so equal instances get equal hashes.
   */
  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
