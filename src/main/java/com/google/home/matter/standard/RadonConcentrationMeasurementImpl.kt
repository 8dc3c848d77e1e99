/*
 * Presents a RadonConcentrationMeasurement trait whose attribute getters all read from one
 * attributes snapshot, while MatterTraitImpl receives the metadata and client. Equality, hashing
 * and text use only the metadata and the snapshot, so two instances with equal metadata and equal
 * snapshots compare equal.
 */
package com.google.home.matter.standard

import com.google.home.BatchableCommand
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl
import com.google.home.matter.serialization.OptionalValue

internal class RadonConcentrationMeasurementImpl(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: RadonConcentrationMeasurementTrait.Attributes,
) : MatterTraitImpl(metadata, client), RadonConcentrationMeasurement, RadonConcentrationMeasurementTrait.Attributes by attributes {

  /**
   * True only when the attribute's tag appears in the snapshot's attributeList.
   */
  override fun supports(attribute: RadonConcentrationMeasurement.Attribute): Boolean = attributes.attributeList.contains(attribute.tag)

  override fun equals(other: Any?): Boolean =
    this === other || (other is RadonConcentrationMeasurementImpl && metadata == other.metadata && attributes == other.attributes)

  override fun hashCode(): Int = 31 * metadata.hashCode() + attributes.hashCode()

  override fun toString(): String = attributes.toString()
}
