/*
 * Wraps a snapshot of EnergyPreference attributes, with attribute reads delegated to it, in a
 * trait bound to a device client. The update method copies that snapshot into mutable attributes,
 * applies the caller's changes, reports the resulting instance and then writes it to the device.
 */
package com.google.home.google

import com.google.home.HomeException
import com.google.home.Trait
import com.google.home.Updatable
import com.google.home.matter.MatterTraitClient
import com.google.home.matter.MatterTraitImpl

public class EnergyPreferenceImpl
internal constructor(
  override val metadata: Trait.TraitMetadata,
  client: MatterTraitClient,
  internal val attributes: EnergyPreferenceTrait.Attributes,
) :
  MatterTraitImpl(metadata, client),
  EnergyPreference,
  EnergyPreferenceTrait.Attributes by attributes,
  Updatable<EnergyPreference, EnergyPreferenceTrait.MutableAttributes> {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EnergyPreferenceImpl) return false
    if (metadata != other.metadata) return false
    if (attributes != other.attributes) return false
    return true
  }

  // Combines the same two values that equals compares, so instances with different clients but
  // equal metadata and attributes hash alike.
  override fun hashCode(): Int {
    var result = metadata.hashCode()
    result = 31 * result + attributes.hashCode()
    return result
  }

  // For example, currentEnergyBalance counts as supported only when tag 1 appears in the device's
  // attributeList.
  override fun supports(attribute: EnergyPreference.Attribute): Boolean {
    return attribute.tag in attributes.attributeList
  }

  override fun toString(): String {
    return attributes.toString()
  }

  @Throws(HomeException::class)
  override suspend fun update(
    optimisticReturn: (EnergyPreference) -> Unit,
    init: (EnergyPreferenceTrait.MutableAttributes) -> Unit,
  ): EnergyPreference {
    // Changes go into a copy, so this instance's attributes stay as they were.
    val updatedAttributes =
      EnergyPreferenceTrait.MutableAttributes(attributes).also { init(it) }
    val updatedTrait = EnergyPreferenceImpl(metadata, client, updatedAttributes)
    // Runs before the write, so the caller sees the new values even if the write then throws.
    optimisticReturn(updatedTrait)
    write(EnergyPreferenceTrait.MutableAttributes.Adapter, updatedAttributes, false)

    return updatedTrait
  }
}
