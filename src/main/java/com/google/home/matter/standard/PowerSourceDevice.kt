/*
 * Models a device type that carries the PowerSource cluster. It holds the device metadata plus two
 * groups of traits, each looked up lazily through the TraitProvider; the trait, event and parts
 * providers also go to the DeviceType base. Equality, hashing and printing cover metadata and both
 * groups, so calling any of them triggers the trait lookups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedPowerSource

/** The PowerSourceDevice device type: its metadata and the traits it is made of. */
class PowerSourceDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<PowerSourceDevice> = Companion

  /**
   * The providers are not compared. Two devices are equal when their metadata matches and their
   * lazily loaded traits compare equal, where null equals null.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is PowerSourceDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Built from the same three values as equals, in the same order.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "PowerSourceDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Computed on first read under lazy's default synchronized mode. A null result is cached too,
     * so this instance never sees a trait that becomes available later.
     */
    val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedPowerSource == other.extendedPowerSource)

    override fun hashCode(): Int = listOf<Any?>(extendedPowerSource).hashCode()

    override fun toString(): String = "GoogleTraits(extendedPowerSource=$extendedPowerSource)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Looked up with the PowerSource companion as the key and cached after the first read,
     * including when it is null.
     */
    val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && powerSource == other.powerSource)

    override fun hashCode(): Int = listOf<Any?>(powerSource).hashCode()

    override fun toString(): String = "StandardTraits(powerSource=$powerSource)"
  }

  companion object : DeviceTypeFactory<PowerSourceDevice>(PowerSourceDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0011"

    const val IS_UTILITY_TYPE: Boolean = true

    override fun toString(): String = "matter.standard.type.PowerSourceDevice"
  }
}
