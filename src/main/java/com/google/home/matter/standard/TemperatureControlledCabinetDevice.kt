/*
 * Models one device type as a bundle of metadata plus two groups of optional traits, each group
 * resolving its traits through the TraitProvider it was built with, and only on first read. The
 * three providers go to the DeviceType base, while the two trait groups are built outside and
 * passed in. Equality, hashing and the text form use the metadata and both groups, never the
 * providers. The companion object is the factory that every instance reports.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.ExtendedOperationalState

/** The TemperatureControlledCabinetDevice device type: its metadata and the traits it is made of. */
class TemperatureControlledCabinetDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance returns the same companion object, so the factory and its TYPE_ID are shared by
   * all devices of this type.
   */
  override val factory: DeviceTypeFactory<TemperatureControlledCabinetDevice> = Companion

  /**
   * The providers are left out of the comparison, so two devices with equal metadata and equal
   * trait groups are equal even if they were built from different providers. Comparing the groups
   * reads their lazy traits.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is TemperatureControlledCabinetDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashes the same three values that equals compares, in a fixed order, so equal devices get
   * equal hashes.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "TemperatureControlledCabinetDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * A lazy delegate caches whatever the first lookup returns, null included, so a trait missing
     * at first read stays null for the life of this object.
     */
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }
    val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Reading both properties here forces both lookups, so comparing, hashing or printing a group
     * queries the provider for any trait not yet read.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedOperationalState == other.extendedOperationalState && extendedModeSelect == other.extendedModeSelect)

    override fun hashCode(): Int = listOf<Any?>(extendedOperationalState, extendedModeSelect).hashCode()

    override fun toString(): String = "GoogleTraits(extendedOperationalState=$extendedOperationalState, extendedModeSelect=$extendedModeSelect)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each of the five standard traits is resolved on its own first read; reading one does not
     * look up the others.
     */
    val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }
    val ovenCavityOperationalState: OvenCavityOperationalState? by lazy { traitProvider.getTrait(OvenCavityOperationalState) }
    val ovenMode: OvenMode? by lazy { traitProvider.getTrait(OvenMode) }
    val refrigeratorAndTemperatureControlledCabinetMode: RefrigeratorAndTemperatureControlledCabinetMode? by lazy { traitProvider.getTrait(RefrigeratorAndTemperatureControlledCabinetMode) }
    val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    /**
     * Compares all five lazy properties, so equality of two groups triggers every lookup on both
     * sides.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && temperatureControl == other.temperatureControl && ovenCavityOperationalState == other.ovenCavityOperationalState && ovenMode == other.ovenMode && refrigeratorAndTemperatureControlledCabinetMode == other.refrigeratorAndTemperatureControlledCabinetMode && temperatureMeasurement == other.temperatureMeasurement)

    override fun hashCode(): Int = listOf<Any?>(temperatureControl, ovenCavityOperationalState, ovenMode, refrigeratorAndTemperatureControlledCabinetMode, temperatureMeasurement).hashCode()

    override fun toString(): String = "StandardTraits(temperatureControl=$temperatureControl, ovenCavityOperationalState=$ovenCavityOperationalState, ovenMode=$ovenMode, refrigeratorAndTemperatureControlledCabinetMode=$refrigeratorAndTemperatureControlledCabinetMode, temperatureMeasurement=$temperatureMeasurement)"
  }

  companion object : DeviceTypeFactory<TemperatureControlledCabinetDevice>(TemperatureControlledCabinetDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0071"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.TemperatureControlledCabinetDevice"
  }
}
