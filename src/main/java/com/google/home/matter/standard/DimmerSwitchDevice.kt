/*
 * Models a Matter dimmer switch device on top of the DeviceType base, holding its metadata and a
 * StandardTraits set whose only trait, Identify, is looked up from the trait provider. Equality
 * and hashing compare the standard traits, with equals also requiring base equality and equal
 * metadata; the companion object acts as the factory.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * DimmerSwitch device type definition
 *
 * Matter Id: 0x0104
 */
class DimmerSwitchDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /**
     * Resolved on first read and then cached; null when the provider has no Identify trait.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    override fun hashCode(): Int {
      // A missing identify hashes as 0, so the result is then 1; an identify hashing to 7 gives 8.
      var result = identify?.hashCode() ?: 0
      result++
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (identify != other.identify) return false
      return true
    }

    override fun toString(): String =
      buildString() { append("StandardTraits(").append("identify=$identify,").append(")") }
  }

  override val factory: DeviceTypeFactory<DimmerSwitchDevice> = Companion

  /**
   * Metadata is left out of the hash, which stays consistent because equals also demands equal
   * standard traits.
   */
  override fun hashCode(): Int {
    var result = 1
    result += standardTraits.hashCode()
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is DimmerSwitchDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun toString(): String =
    "DimmerSwitchDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  companion object : DeviceTypeFactory<DimmerSwitchDevice>(DimmerSwitchDeviceFactory) {
    const val TYPE_ID = "home.matter.0000.types.0104"

    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.standard.type.DimmerSwitchDevice"
  }
}
