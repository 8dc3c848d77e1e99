/*
 * Wraps a boolean-state trait: attribute reads are forwarded to the supplied attributes object,
 * and equality is built from metadata plus those attributes.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** Implementation of [BooleanState] that delegates attribute reads to [attributes]. */
class BooleanStateImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: BooleanStateTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  BooleanState,
  BooleanStateTrait.Attributes by attributes {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BooleanStateImpl) return false
    if (this.metadata != other.metadata) return false
    if (this.attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the metadata hash and the attributes hash with the usual 31 multiplier, matching the
   * fields that equals compares.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  /**
   * An attribute counts as supported only when its tag appears in the attributeList.
   */
  override fun supports(attribute: BooleanState.Attribute): Boolean {
    return attributes.attributeList.contains(attribute.tag)
  }

  /**
   * Prints only the attributes and leaves out the metadata.
   */
  override fun toString(): String {
    return attributes.toString()
  }
}
