/*
 * Represents the water freeze detector device type on top of DeviceType, exposing three optional
 * traits through StandardTraits. Each trait is fetched from the TraitProvider on first access and
 * then cached. The device's equality, hashing and text form are built from those traits and its
 * metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Water freeze detector device type with its standard traits.
 */
class WaterFreezeDetectorDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * factory returns the companion, which hands WaterFreezeDetectorDeviceTypeFactory to its
   * DeviceTypeFactory base.
   */
  override val factory: DeviceTypeFactory<WaterFreezeDetectorDevice> = Companion

  companion object :
    DeviceTypeFactory<WaterFreezeDetectorDevice>(
      WaterFreezeDetectorDeviceTypeFactory,
    ) {
    const val TYPE_ID = "home.matter.0000.types.0041"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.standard.type.WaterFreezeDetectorDevice"
  }

  /**
   * Equality first requires the base DeviceType to report both as equal, then compares traits and
   * metadata; comparing traits forces every pending lazy trait lookup on both devices.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is WaterFreezeDetectorDevice) return false

    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Uses only standardTraits, which stays consistent with equals because devices that are equal
   * have equal traits.
   */
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  override fun toString(): String =
    "WaterFreezeDetectorDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify}," +
      "booleanState=${standardTraits.booleanState}," +
      "booleanStateConfiguration=${standardTraits.booleanStateConfiguration},),)"

  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * Each lazy property calls getTrait once, on its first read, and keeps the result, a null
     * result included.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify.Companion) }
    val booleanState: BooleanState? by
      lazy { traitProvider.getTrait(BooleanState.Companion) }
    val booleanStateConfiguration: BooleanStateConfiguration? by
      lazy { traitProvider.getTrait(BooleanStateConfiguration.Companion) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (identify != other.identify) return false
      if (booleanState != other.booleanState) return false
      if (booleanStateConfiguration != other.booleanStateConfiguration) return false

      return true
    }

    /**
     * Sums the three trait hashes, counting null as 0, and reading the traits triggers any lookups
     * not yet made.
     */
    override fun hashCode(): Int =
      (identify?.hashCode() ?: 0) + (booleanState?.hashCode() ?: 0) +
        (booleanStateConfiguration?.hashCode() ?: 0) + 1

    override fun toString(): String =
      "StandardTraits(identify=$identify," +
        "booleanState=$booleanState," +
        "booleanStateConfiguration=$booleanStateConfiguration,)"
  }
}
