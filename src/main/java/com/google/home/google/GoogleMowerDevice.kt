/*
 * Describes the Mower device type as a device object with metadata and two trait holders: four
 * package-level traits and three standard ones, each resolved lazily from the holder's
 * TraitProvider and cached. Hashes come from List.hashCode over the fields in a fixed order, and
 * equality has no identity shortcut. The companion object wraps MowerDeviceFactory and is reached
 * through the factory getter.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.PowerSource

/** The Mower device type: its traits, read from [traitProvider] when first used. */
class GoogleMowerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Computed on each read but always yields the same companion object.
   */
  override val factory: DeviceTypeFactory<GoogleMowerDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Fetched once, under a lock, at first read; null stays cached.
     */
    val dock: Dock? by lazy { traitProvider.getTrait(Dock) }

    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }

    /**
     * Compares the four traits in order without an identity check, stopping at the first mismatch.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && dock == other.dock &&
        extendedOperationalState == other.extendedOperationalState &&
        locator == other.locator &&
        extendedPowerSource == other.extendedPowerSource

    /**
     * Order-sensitive list hash: four nulls give 31^4 = 923521.
     */
    override fun hashCode(): Int = listOf<Any?>(dock, extendedOperationalState, locator, extendedPowerSource).hashCode()

    override fun toString(): String =
      "GoogleTraits(dock=$dock, extendedOperationalState=$extendedOperationalState, locator=$locator, extendedPowerSource=$extendedPowerSource)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    val powerSource: PowerSource? by lazy { traitProvider.getTrait(PowerSource) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff &&
        operationalState == other.operationalState &&
        powerSource == other.powerSource

    /**
     * Three nulls give 31^3 = 29791. The list order onOff, operationalState, powerSource fixes the
     * result.
     */
    override fun hashCode(): Int = listOf<Any?>(onOff, operationalState, powerSource).hashCode()

    override fun toString(): String =
      "StandardTraits(onOff=$onOff, operationalState=$operationalState, powerSource=$powerSource)"
  }

  override fun equals(other: Any?): Boolean =
    other is GoogleMowerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Metadata is part of the hash here, alongside both holders, matching what equals compares.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleMowerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleMowerDevice>(MowerDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.012b"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleMowerDevice"
  }
}
