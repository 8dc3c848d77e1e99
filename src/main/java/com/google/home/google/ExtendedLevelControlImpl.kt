/*
 * Exposes an ExtendedLevelControl trait on a Matter device by pairing trait metadata and a client
 * with an Attributes snapshot. Every attribute getter is delegated to that snapshot, and supports,
 * equality and toString read only from the snapshot or the metadata.
 */
package com.google.home.google

import com.google.home.Trait.TraitMetadata
import com.google.home.google.ExtendedLevelControl.Attribute
import com.google.home.google.ExtendedLevelControlTrait.Attributes
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/**
 * An implementation of the [ExtendedLevelControl] Capability by interacting with remote resources on a Matter
 * device.
 */
public class ExtendedLevelControlImpl(
  override val metadata: TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) :
  MatterTraitImpl(metadata, client),
  ExtendedLevelControl,
  Attributes by attributes {

  public override fun supports(attribute: Attribute): Boolean {
    // An attribute counts as supported only when its tag is in attributeList; for example, a
    // snapshot read from a payload without DefaultStepSize lacks tag 1, so
    // supports(Attribute.defaultStepSize) returns false.
    return attributes.attributeList.contains(attribute.tag.toUInt())
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is ExtendedLevelControlImpl) {
      return false
    }

    // The client is left out of equality, so two instances with equal metadata and attributes are
    // equal even when they use different clients.
    if (metadata != other.metadata) return false

    if (attributes != other.attributes) return false

    return true
  }

  override fun hashCode(): Int {
    // Hashes the same two fields that equals compares, which keeps hashCode consistent with
    // equals.
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String {
    return attributes.toString()
  }
}
