/*
 * Backs the PowerTopology trait with an immutable attributes snapshot: reads are delegated to that
 * snapshot, supports() checks the device's attributeList, and update() builds a changed copy and
 * writes it through the inherited MatterTraitImpl client.
 */
package com.google.home.matter.standard

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.standard.PowerTopologyTrait.Attributes
import com.google.home.matter.standard.PowerTopologyTrait.MutableAttributes

/** The implementation of the [PowerTopology] trait. */
internal class PowerTopologyImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: Attributes,
) : MatterTraitImpl(metadata, client), PowerTopology, Attributes by attributes {

  /**
   * Leaves this instance unchanged and returns a new one. The caller gets the new state through
   * optimisticReturn before the write starts, so if write throws, that callback has already seen
   * values the device never accepted.
   */
  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (PowerTopology) -> Unit,
    init: MutableAttributes.() -> Unit,
  ): PowerTopology {
    // Starts from the current values, so only the fields that init sets differ from this snapshot.
    val mutableAttributes = MutableAttributes(attributes).apply(init)
    val updatedImpl = PowerTopologyImpl(metadata, client, mutableAttributes)
    optimisticReturn(updatedImpl)
    write(MutableAttributes.Adapter, mutableAttributes, false)
    return updatedImpl
  }

  /**
   * Support is read from the device-reported attributeList; for example, electricalCircuitNodes
   * (tag 2) counts as supported only if 2u is in that list.
   */
  override fun supports(attribute: PowerTopology.Attribute): Boolean =
    attributes.attributeList.contains(attribute.tag)

  /**
   * The client is left out, so two instances with the same metadata and attribute values are equal
   * even if they use different clients.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PowerTopologyImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  /**
   * Combines the same two fields that equals compares, so equal instances always have equal hash
   * codes.
   */
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  override fun toString(): String = attributes.toString()
}
