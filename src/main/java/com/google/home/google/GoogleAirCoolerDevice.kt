/*
 * Describes the air cooler device type as the metadata plus two groups of optional traits,
 * googleTraits and standardTraits, on top of the providers handed to DeviceType. Each trait comes
 * from the TraitProvider the first time its property is read, and that result, null included, is
 * kept for later reads. The companion object is the factory for this type. Equality, hashing and
 * printing read both groups, so any of them forces every lookup that is still pending.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.FanControl
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.RelativeHumidityMeasurement
import com.google.home.matter.standard.TemperatureMeasurement
import com.google.home.matter.standard.Thermostat
import com.google.home.matter.standard.ThermostatUserInterfaceConfiguration

/** The AirCooler device type: the traits its factory lists, each looked up once on first read. */
public class GoogleAirCoolerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleAirCoolerDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads call getTrait only once. A
     * null result is cached as well and is not looked up again.
     */
    public val extendedFanControl: ExtendedFanControl? by lazy { traitProvider.getTrait(ExtendedFanControl) }

    public val relativeHumidityControl: RelativeHumidityControl? by lazy { traitProvider.getTrait(RelativeHumidityControl) }

    public val extendedThermostat: ExtendedThermostat? by lazy { traitProvider.getTrait(ExtendedThermostat) }

    /**
     * Reads every property on both sides, so a comparison runs all three lookups. Two groups whose
     * traits are all absent are equal.
     */
    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        extendedFanControl == other.extendedFanControl &&
        relativeHumidityControl == other.relativeHumidityControl &&
        extendedThermostat == other.extendedThermostat

    /**
     * A plain sum, so the order of the traits does not matter. With all three traits absent, the
     * result is 1.
     */
    override fun hashCode(): Int = 1 + (extendedFanControl?.hashCode() ?: 0) + (relativeHumidityControl?.hashCode() ?: 0) + (extendedThermostat?.hashCode() ?: 0)

    /**
     * Interpolation reads each property and runs any lookup not yet done. Every entry, the last
     * one included, is followed by a comma.
     */
    override fun toString(): String = "GoogleTraits(extendedFanControl=$extendedFanControl,relativeHumidityControl=$relativeHumidityControl,extendedThermostat=$extendedThermostat,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Uses the same lazy, cached lookup as googleTraits, here for the six standard traits this
     * type lists.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val fanControl: FanControl? by lazy { traitProvider.getTrait(FanControl) }

    public val relativeHumidityMeasurement: RelativeHumidityMeasurement? by lazy { traitProvider.getTrait(RelativeHumidityMeasurement) }

    public val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    public val thermostat: Thermostat? by lazy { traitProvider.getTrait(Thermostat) }

    public val thermostatUserInterfaceConfiguration: ThermostatUserInterfaceConfiguration? by lazy { traitProvider.getTrait(ThermostatUserInterfaceConfiguration) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        onOff == other.onOff &&
        fanControl == other.fanControl &&
        relativeHumidityMeasurement == other.relativeHumidityMeasurement &&
        temperatureMeasurement == other.temperatureMeasurement &&
        thermostat == other.thermostat &&
        thermostatUserInterfaceConfiguration == other.thermostatUserInterfaceConfiguration

    /**
     * Six terms plus 1. When none of the traits is present, this gives 1, the same value as an
     * empty GoogleTraits.
     */
    override fun hashCode(): Int = 1 + (onOff?.hashCode() ?: 0) + (fanControl?.hashCode() ?: 0) + (relativeHumidityMeasurement?.hashCode() ?: 0) + (temperatureMeasurement?.hashCode() ?: 0) + (thermostat?.hashCode() ?: 0) + (thermostatUserInterfaceConfiguration?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(onOff=$onOff,fanControl=$fanControl,relativeHumidityMeasurement=$relativeHumidityMeasurement,temperatureMeasurement=$temperatureMeasurement,thermostat=$thermostat,thermostatUserInterfaceConfiguration=$thermostatUserInterfaceConfiguration,)"
  }

  /**
   * The companion object is both this class's factory and the value the factory property returns.
   * It is built from GoogleAirCoolerDeviceType.
   */
  public companion object : DeviceTypeFactory<GoogleAirCoolerDevice>(GoogleAirCoolerDeviceType) {
    public const val TYPE_ID: String = "home.matter.6006.types.0100"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleAirCoolerDevice"
  }

  /**
   * Metadata and both trait groups must match. The event and parts providers are not compared.
   */
  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleAirCoolerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Leaves metadata out, which still keeps equal devices at equal hashes because equals requires
   * equal trait groups. With no traits present, the result is 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleAirCoolerDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
