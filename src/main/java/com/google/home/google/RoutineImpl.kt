/*
 * Binds a Routine attribute snapshot to trait metadata and a client, and exposes the attribute
 * values through delegation to attributes.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class RoutineImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RoutineTrait.Attributes,
) : MatterTraitImpl(metadata, client), Routine, RoutineTrait.Attributes by attributes {

  /**
   * Equality and the hash use only metadata and attributes and ignore the client, so two instances
   * with the same data and different clients are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoutineImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun supports(attribute: Routine.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  override fun toString(): String = attributes.toString()
}
