package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * A device representing a freezer.
 *
 * @property metadata Common metadata for devices.
 * @property googleTraits Traits for Google technology devices.
 * @property standardTraits Traits for standard devices.
 */
public class GoogleFreezerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * This is the shared companion factory, not a per-instance one.
   */
  public override val factory: DeviceTypeFactory<GoogleFreezerDevice> = GoogleFreezerDevice

  public override fun equals(other: Any?): Boolean {
    // super.equals is consulted before the identity check, so a false from the base class wins
    // even for the same reference.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleFreezerDevice) return false
    if (this.googleTraits != other.googleTraits) return false
    if (this.standardTraits != other.standardTraits) return false
    // Metadata is checked for equality only. hashCode ignores it, which is allowed since unequal
    // objects may share a hash.
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // Holder hashes add into 1. With a Google hash of 40 and a standard hash of 2, the result is
    // 43. Int overflow simply wraps.
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  public override fun toString(): String {
    return "GoogleFreezerDevice(metadata=$metadata,googleTraits=GoogleTraits(extendedTemperatureControl=${googleTraits.extendedTemperatureControl},),standardTraits=StandardTraits(temperatureControl=${standardTraits.temperatureControl},temperatureMeasurement=${standardTraits.temperatureMeasurement},),)"
  }

  /**
   * Traits for Google technology devices.
   *
   * @property extendedTemperatureControl The ExtendedTemperatureControl trait for the
   *   device, if available.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The initializer runs on first access and the result is cached. Null means the trait is
     * unavailable.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by
      lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      // This comparison triggers resolution of the trait on both holders.
      if (this.extendedTemperatureControl != other.extendedTemperatureControl) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      // An absent trait contributes 0, because hashCode on null returns 0.
      result += extendedTemperatureControl.hashCode()
      return result
    }

    public override fun toString(): String {
      return "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl,)"
    }
  }

  /**
   * Traits for standard devices.
   *
   * @property temperatureControl The TemperatureControl trait for the device, if available.
   * @property temperatureMeasurement The TemperatureMeasurement trait for the device, if available.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each trait resolves separately. Reading temperatureControl does not resolve
     * temperatureMeasurement.
     */
    public val temperatureControl: TemperatureControl? by
      lazy { traitProvider.getTrait(TemperatureControl) }
    public val temperatureMeasurement: TemperatureMeasurement? by
      lazy { traitProvider.getTrait(TemperatureMeasurement) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (this.temperatureControl != other.temperatureControl) return false
      if (this.temperatureMeasurement != other.temperatureMeasurement) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = 1
      // With both traits absent, the result is 1. Adding is order-free, so swapping the lines
      // changes nothing.
      result += temperatureControl.hashCode()
      result += temperatureMeasurement.hashCode()
      return result
    }

    public override fun toString(): String {
      return "StandardTraits(temperatureControl=$temperatureControl,temperatureMeasurement=$temperatureMeasurement,)"
    }
  }

  /**
   * The companion doubles as the factory, built on FreezerDeviceFactory.
   */
  public companion object : DeviceTypeFactory<GoogleFreezerDevice>(
    FreezerDeviceFactory
  ) {
    /** Whether the device type is a utility type. */
    public const val IS_UTILITY_TYPE: Boolean = false
    /** The type ID used to refer to this device type. */
    public const val TYPE_ID: String = "home.matter.6006.types.011a"
    public override fun toString(): String = "matter.google.type.GoogleFreezerDevice"
  }
}
