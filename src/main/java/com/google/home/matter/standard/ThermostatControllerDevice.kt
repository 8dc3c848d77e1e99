/*
 * Models a device type that adds no standard traits and passes its trait, event and parts
 * providers straight to DeviceType. The companion object, built from
 * ThermostatControllerDeviceFactory, is the factory that every instance reports. Equality requires
 * the base check and matching metadata.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Thermostat Controller.
 *
 * A type representing a Thermostat Controller.
 *
 * @property metadata Metadata about the [ThermostatControllerDevice]
 */
public class ThermostatControllerDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  private val typeFactory: DeviceTypeFactory<ThermostatControllerDevice> = Companion

  override val factory: DeviceTypeFactory<ThermostatControllerDevice>
    get() = typeFactory

  override fun equals(other: Any?): Boolean {
    // The superclass check comes before the identity shortcut, so it decides even for the same
    // reference.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ThermostatControllerDevice) {
      return false
    }
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Every instance hashes to 1, which agrees with any result of equals.
   */
  override fun hashCode(): Int = 1

  override fun toString(): String =
    buildString {
      append("ThermostatControllerDevice(")
      append("metadata=$metadata,")
      append(")")
    }

  public companion object : DeviceTypeFactory<ThermostatControllerDevice>(
    factory = ThermostatControllerDeviceFactory,
  ) {
    /**
     * Marks this as a standard device type rather than a utility type.
     */
    public const val IS_UTILITY_TYPE: Boolean = false
    public const val TYPE_ID: String = "home.matter.0000.types.030a"
    override fun toString(): String =
      "matter.standard.type.ThermostatControllerDevice"
  }
}
