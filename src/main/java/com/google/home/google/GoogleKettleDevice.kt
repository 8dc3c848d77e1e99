/*
 * Models a kettle device as its metadata plus two trait containers, one for Google-specific traits
 * and one for standard ones. Each container asks the shared TraitProvider for a trait only on
 * first read and keeps the result. Equality checks the base class first, then both containers and
 * the metadata. The hash adds up trait hashes only. The companion object is the factory that the
 * device reports through factory.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * Represents a GoogleKettleDevice.
 *
 * @property metadata: Matter cluster metadata: list of client, server and global clusters
 * @property googleTraits: container of all the google specific traits
 * @property standardTraits: container of all the standard traits
 */
class GoogleKettleDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion object, so every instance reports the same factory.
   */
  override val factory: DeviceTypeFactory<GoogleKettleDevice> = Companion

  /**
   * Matter clusters container that are implemented by the GoogleKettleDevice
   */
  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The lazy delegate calls getTrait once, on first access, and caches the result; equals,
     * hashCode and toString read it, so calling any of them triggers that fetch.
     */
    val extendedTemperatureControl by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (extendedTemperatureControl != other.extendedTemperatureControl) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // A null trait contributes 0, so a container with no trait hashes to 1.
      return (extendedTemperatureControl?.hashCode() ?: 0) + 1
    }

    override fun toString(): String {
      return "GoogleTraits(" +
        "extendedTemperatureControl=$extendedTemperatureControl,)"
    }

  }

  /**
   * Matter clusters container that are implemented by the GoogleKettleDevice
   */
  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    val onOff by lazy { traitProvider.getTrait(OnOff) }
    val temperatureControl by lazy { traitProvider.getTrait(TemperatureControl) }
    val temperatureMeasurement by lazy { traitProvider.getTrait(TemperatureMeasurement) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (temperatureControl != other.temperatureControl) {
        return false
      }
      if (temperatureMeasurement != other.temperatureMeasurement) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Each null trait adds 0, so with all three traits null the result is 1.
      var result = (onOff?.hashCode() ?: 0) + 1
      result += temperatureControl?.hashCode() ?: 0
      result += temperatureMeasurement?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "StandardTraits(" +
        "onOff=$onOff," +
        "temperatureControl=$temperatureControl," +
        "temperatureMeasurement=$temperatureMeasurement,)"
    }

  }

  override fun equals(other: Any?): Boolean {
    // The base-class equality must hold before the identity shortcut below is reached.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleKettleDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    // Metadata is compared last, after both trait containers have matched.
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which stays consistent with equals because equal devices
    // have equal containers; with every trait null this gives 1 + 1 + 1 = 3.
    return googleTraits.hashCode() + 1 + standardTraits.hashCode()
  }

  override fun toString(): String {
    // Builds the container text inline from each trait field rather than calling the containers'
    // own toString, reading every lazy trait.
    return "GoogleKettleDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "extendedTemperatureControl=${googleTraits.extendedTemperatureControl},)," +
      "standardTraits=StandardTraits(" +
      "onOff=${standardTraits.onOff}," +
      "temperatureControl=${standardTraits.temperatureControl}," +
      "temperatureMeasurement=${standardTraits.temperatureMeasurement},)," +
      ")"
  }

  /**
   * Built with KettleDeviceFactory as its constructor argument.
   */
  companion object : DeviceTypeFactory<GoogleKettleDevice>(
    KettleDeviceFactory,
  ) {
    override fun toString(): String {
      return "matter.google.type.GoogleKettleDevice"
    }

    /**
     * Type identifier string for this device type.
     */
    const val TYPE_ID = "home.matter.6006.types.0125"
    const val IS_UTILITY_TYPE = false
  }
}
