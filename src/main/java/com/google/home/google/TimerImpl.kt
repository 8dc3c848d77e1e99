/*
 * Implements Timer by delegating every attribute read to the attributes snapshot passed in, with
 * equality based on metadata and that snapshot.
 */
package com.google.home.google

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** The [Timer] trait of a device, its attributes read through [client]. */
public class TimerImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: TimerTrait.Attributes,
) : MatterTraitImpl(metadata, client), Timer, TimerTrait.Attributes by attributes {
  /**
   * True when the attribute's tag is in attributeList; with the default list, clusterRevision
   * (0xFFFD) is supported.
   */
  override fun supports(attribute: Timer.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean =
    other is TimerImpl && metadata == other.metadata && attributes == other.attributes

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
