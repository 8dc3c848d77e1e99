/*
 * Exposes a decoded ElectricalPowerMeasurement attribute snapshot as a trait, passing every
 * attribute getter to that snapshot while MatterTraitImpl holds the metadata and client.
 */
package com.google.home.matter.standard

import com.google.home.Trait
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

/** A ElectricalPowerMeasurement trait over a snapshot of its attributes; commands and writes go through the client. */
public class ElectricalPowerMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: ElectricalPowerMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), ElectricalPowerMeasurement, ElectricalPowerMeasurementTrait.Attributes by attributes {
  /**
   * Support follows the snapshot's attributeList, so an attribute whose tag a decoded payload
   * lacked reports false.
   */
  override fun supports(attribute: ElectricalPowerMeasurement.Attribute): Boolean = attribute.tag in attributes.attributeList

  /**
   * Equality and hashCode both use metadata and snapshot, which keeps them consistent.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ElectricalPowerMeasurementImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = metadata.hashCode() * 31 + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
