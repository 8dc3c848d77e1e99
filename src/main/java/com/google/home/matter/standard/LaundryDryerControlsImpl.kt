/*
 * Wraps a Matter laundry dryer controls trait, exposing its attribute values by delegation to the
 * attributes object. An update copies those attributes into a mutable form, applies the caller's
 * block, hands a new instance to the caller, then writes the changes through the client.
 */
package com.google.home.matter.standard

import com.google.home.StructDescriptor
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

internal class LaundryDryerControlsImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: LaundryDryerControlsTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  LaundryDryerControls,
  LaundryDryerControlsTrait.Attributes by attributes,
  Updatable<
    LaundryDryerControls,
    LaundryDryerControlsTrait.MutableAttributes,
  > {

  override suspend fun update(
    optimisticReturn: (LaundryDryerControls) -> Unit,
    init: LaundryDryerControlsTrait.MutableAttributes.() -> Unit,
  ): LaundryDryerControls {
    val mutableAttributes = LaundryDryerControlsTrait.MutableAttributes(attributes)
    mutableAttributes.init()
    // The new instance keeps the same metadata, so it equals this one only when the init block
    // left the attributes unchanged.
    val updatedTrait = LaundryDryerControlsImpl(metadata, client, mutableAttributes)
    // This callback runs before the write starts, so the caller sees the new values before they
    // are written.
    optimisticReturn(updatedTrait)
    write(LaundryDryerControlsTrait.MutableAttributes.Adapter, mutableAttributes, false)
    return updatedTrait
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LaundryDryerControlsImpl) return false

    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash combines the same two fields that equals compares, so equal instances get equal
    // hashes.
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * An attribute counts as supported only when its tag appears in attributeList.
   */
  override fun supports(attribute: LaundryDryerControls.Attribute): Boolean =
    attribute.tag in attributes.attributeList

  override fun toString(): String = attributes.toString()
}
