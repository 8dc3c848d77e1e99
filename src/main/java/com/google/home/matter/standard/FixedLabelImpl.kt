/*
 * Exposes a FixedLabel attribute snapshot as a trait, delegating attribute reads to it and basing
 * support checks, equality and hashing on it plus the metadata.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Representation of a [FixedLabel] trait. */
internal class FixedLabelImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  attributes: FixedLabelTrait.Attributes,
) : MatterTraitImpl(metadata, client), FixedLabel, FixedLabelTrait.Attributes by attributes {
  /**
   * Keeps the delegated snapshot reachable so equals and hashCode can compare it.
   */
  internal val attributes = attributes

  /** Returns whether or not the supplied [Attribute] is supported by this device. */
  override fun supports(attribute: FixedLabel.Attribute): Boolean {
    // An attribute counts as supported only when its tag appears in the snapshot's attributeList.
    return attributes.attributeList.contains(attribute.tag)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FixedLabelImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = metadata.hashCode()
    // Combines the same two fields that equals compares, so equal instances hash alike.
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String {
    return attributes.toString()
  }
}
