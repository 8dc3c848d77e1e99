/*
 * Models a device type whose standard traits (Identify, TemperatureMeasurement,
 * ThermostatUserInterfaceConfiguration) are each optional and are looked up lazily through a
 * TraitProvider. The event and parts providers go to the DeviceType base. The companion object is
 * the factory for this type: it is built from TemperatureSensorDeviceFactory, and every instance
 * returns it through factory. Equality combines the base check, the nested trait holder and the
 * metadata, while hashing uses only the trait holder.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import kotlin.lazy

/**
 * Temperature Sensor.
 *
 * A type representing a Temperature Sensor.
 *
 * @property metadata Metadata about the [TemperatureSensorDevice]
 */
public class TemperatureSensorDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  private val typeFactory: DeviceTypeFactory<TemperatureSensorDevice> = Companion

  override val factory: DeviceTypeFactory<TemperatureSensorDevice>
    get() = typeFactory

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /** @see[Identify] */
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    /** @see[TemperatureMeasurement] */
    public val temperatureMeasurement: TemperatureMeasurement? by lazy {
      // Each lazy property calls getTrait at most once, on first access, and then caches the
      // result, including null when the trait is absent.
      traitProvider.getTrait(TemperatureMeasurement)
    }
    /** @see[ThermostatUserInterfaceConfiguration] */
    public val thermostatUserInterfaceConfiguration:
      ThermostatUserInterfaceConfiguration? by lazy {
      traitProvider.getTrait(ThermostatUserInterfaceConfiguration)
    }

    /**
     * Compares the three traits in declaration order, which forces the lazy lookups on both
     * holders.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) {
        return false
      }
      if (identify != other.identify) return false
      if (temperatureMeasurement != other.temperatureMeasurement) return false
      if (thermostatUserInterfaceConfiguration != other.thermostatUserInterfaceConfiguration) {
        return false
      }
      return true
    }

    /**
     * Sums the trait hashes starting from 1, with null counting as 0, so a holder with no traits
     * hashes to 1. Equal holders always give equal sums.
     */
    override fun hashCode(): Int {
      var result = 1
      result += identify?.hashCode() ?: 0
      result += temperatureMeasurement?.hashCode() ?: 0
      result += thermostatUserInterfaceConfiguration?.hashCode() ?: 0
      return result
    }

    /**
     * Each field is followed by a comma, including the last one, before the closing parenthesis.
     */
    override fun toString(): String =
      buildString {
        append("StandardTraits(")
        append("identify=$identify,")
        append("temperatureMeasurement=$temperatureMeasurement,")
        append("thermostatUserInterfaceConfiguration=$thermostatUserInterfaceConfiguration,")
        append(")")
      }
  }

  override fun equals(other: Any?): Boolean {
    // Base equality runs first, so a false result from the superclass wins even for the same
    // reference.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is TemperatureSensorDevice) {
      return false
    }
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Metadata is left out of the hash. This stays consistent with equals, which also requires equal
   * trait holders. With no traits the hash is 1 + 1 = 2.
   */
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  override fun toString(): String =
    buildString {
      append("TemperatureSensorDevice(")
      append("metadata=$metadata,")
      // Writes the trait holder's fields inline with the same layout rather than calling its
      // toString.
      append("standardTraits=StandardTraits(")
      append("identify=${standardTraits.identify},")
      append("temperatureMeasurement=${standardTraits.temperatureMeasurement},")
      append("thermostatUserInterfaceConfiguration=${standardTraits.thermostatUserInterfaceConfiguration},")
      append("),")
      append(")")
    }

  /**
   * The companion is both the factory object and the value that instances return from factory.
   */
  public companion object : DeviceTypeFactory<TemperatureSensorDevice>(
    factory = TemperatureSensorDeviceFactory,
  ) {
    public const val IS_UTILITY_TYPE: Boolean = false
    public const val TYPE_ID: String = "home.matter.0000.types.0302"
    override fun toString(): String =
      "matter.standard.type.TemperatureSensorDevice"
  }
}
