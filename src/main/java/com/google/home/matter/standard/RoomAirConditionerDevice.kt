/*
 * Models the RoomAirConditionerDevice device type with two Google traits and nine standard traits.
 * They are grouped in GoogleTraits and StandardTraits holders that fetch each trait from a
 * TraitProvider the first time its property is read. The device object forwards its trait, event
 * and parts providers to DeviceType and exposes the two holders. Its equals, hashCode and toString
 * are built from metadata and those holders only. Since the holders compare, hash and print their
 * traits, using a device as a map key or logging it loads every trait it lists.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedThermostat

/** The RoomAirConditionerDevice device type: its metadata and the traits it is made of. */
class RoomAirConditionerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The same companion instance is returned for every device of this type.
   */
  override val factory: DeviceTypeFactory<RoomAirConditionerDevice> = Companion

  override fun equals(other: Any?): Boolean =
    this === other || (other is RoomAirConditionerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Equal devices hash alike because the list holds exactly the values that equals compares.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "RoomAirConditionerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    val extendedFanControl: ExtendedFanControl? by lazy { traitProvider.getTrait(ExtendedFanControl) }
    val extendedThermostat: ExtendedThermostat? by lazy { traitProvider.getTrait(ExtendedThermostat) }

    /**
     * Both traits must match, so two holders whose providers return null for both traits compare
     * equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedFanControl == other.extendedFanControl && extendedThermostat == other.extendedThermostat)

    override fun hashCode(): Int = listOf<Any?>(extendedFanControl, extendedThermostat).hashCode()

    override fun toString(): String = "GoogleTraits(extendedFanControl=$extendedFanControl, extendedThermostat=$extendedThermostat)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each delegate runs its getTrait call at most once, on first read. A null result, meaning the
     * provider returned no trait, is cached as well.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    val thermostat: Thermostat? by lazy { traitProvider.getTrait(Thermostat) }
    val hepaFilterMonitoring: HepaFilterMonitoring? by lazy { traitProvider.getTrait(HepaFilterMonitoring) }
    val activatedCarbonFilterMonitoring: ActivatedCarbonFilterMonitoring? by lazy { traitProvider.getTrait(ActivatedCarbonFilterMonitoring) }
    val fanControl: FanControl? by lazy { traitProvider.getTrait(FanControl) }
    val thermostatUserInterfaceConfiguration: ThermostatUserInterfaceConfiguration? by lazy { traitProvider.getTrait(ThermostatUserInterfaceConfiguration) }
    val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }
    val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }

    /**
     * Checks nine traits left to right and returns false at the first that differs. When no
     * difference is found, every trait of both holders has been fetched.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && onOff == other.onOff && thermostat == other.thermostat && hepaFilterMonitoring == other.hepaFilterMonitoring && activatedCarbonFilterMonitoring == other.activatedCarbonFilterMonitoring && fanControl == other.fanControl && thermostatUserInterfaceConfiguration == other.thermostatUserInterfaceConfiguration && temperatureMeasurement == other.temperatureMeasurement && relativeHumidityMeasurement == other.relativeHumidityMeasurement)

    override fun hashCode(): Int = listOf<Any?>(identify, onOff, thermostat, hepaFilterMonitoring, activatedCarbonFilterMonitoring, fanControl, thermostatUserInterfaceConfiguration, temperatureMeasurement, relativeHumidityMeasurement).hashCode()

    /**
     * Interpolating the nine properties reads each lazy delegate, so printing the holder loads all
     * of them.
     */
    override fun toString(): String = "StandardTraits(identify=$identify, onOff=$onOff, thermostat=$thermostat, hepaFilterMonitoring=$hepaFilterMonitoring, activatedCarbonFilterMonitoring=$activatedCarbonFilterMonitoring, fanControl=$fanControl, thermostatUserInterfaceConfiguration=$thermostatUserInterfaceConfiguration, temperatureMeasurement=$temperatureMeasurement, relativeHumidityMeasurement=$relativeHumidityMeasurement)"
  }

  companion object : DeviceTypeFactory<RoomAirConditionerDevice>(RoomAirConditionerFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0072"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.RoomAirConditionerDevice"
  }
}
