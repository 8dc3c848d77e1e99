/*
 * Models a shower as a device type with two trait holders: one for extended temperature control
 * and operational state, and one for the Matter temperature control, temperature measurement and
 * operational state traits. Each trait is fetched from the shared TraitProvider by a getter object
 * on first read and then cached by lazy. Equality, hashing and text output all read every trait,
 * resolving any still pending. The companion object is the factory and holds the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OperationalState
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/** Represents the Shower device type.  */
public class GoogleShowerDevice internal constructor(
    public override val metadata: DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
    public val googleTraits: GoogleTraits,
    public val standardTraits: StandardTraits
) :
    DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Exposes the companion as the factory, so generic DeviceType code can reach the shower's
   * constants and creation logic.
   */
  public override val factory: DeviceTypeFactory<GoogleShowerDevice> = Companion

  /**
   * Defines the traits for Google Traits. This is a property of the device that
   * specify the traits that this device supports.
   */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * Passing the getter object to lazy means the provider lookup happens once, on first access,
     * and later reads return the cached result even when it is null.
     */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by
        lazy(ExtendedTemperatureControlTraitGetter2(traitProvider))


    public val extendedOperationalState: ExtendedOperationalState? by
        lazy(ExtendedOperationalStateTraitGetter5(traitProvider))

    /**
     * Compares the two traits in order and returns false at the first mismatch. Any trait read
     * here gets resolved on both objects.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedTemperatureControl != other.extendedTemperatureControl) return false
      if (extendedOperationalState != other.extendedOperationalState) return false

      return true
    }

    /**
     * Starts at 1 and adds each present trait's hash. For example, hashes 10 and null give 1 + 10
     * + 0 = 11.
     */
    public override fun hashCode(): Int {
      var result = 1
      result += extendedTemperatureControl?.hashCode() ?: 0
      result += extendedOperationalState?.hashCode() ?: 0

      return result
    }

    /**
     * Each trait ends with a comma, the last one included, just before the closing parenthesis.
     */
    public override fun toString(): String {
      return "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl," +
          "extendedOperationalState=$extendedOperationalState,)"
    }
  }

  /**
   * Defines the traits for Matter standard traits. This is a property of the device
   * that specify the traits that this device supports.
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * Matter Temperature Control trait.
     */
    public val temperatureControl: TemperatureControl? by
        lazy(TemperatureControlTraitGetter2(traitProvider))


    /**
     * Matter Temperature Measurement Trait.
     */
    public val temperatureMeasurement: TemperatureMeasurement? by
        lazy(TemperatureMeasurementTraitGetter(traitProvider))


    /**
     * Matter Operational State trait.
     */
    public val operationalState: OperationalState? by
        lazy(OperationalStateTraitGetter6(traitProvider))

    /**
     * Checks the three standard traits in turn and stops at the first that differs, so later
     * traits stay unresolved on that path.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (temperatureControl != other.temperatureControl) return false
      if (temperatureMeasurement != other.temperatureMeasurement) return false
      if (operationalState != other.operationalState) return false

      return true
    }

    /**
     * When all three traits are null, the sum stays at 1, the same value an extended holder with
     * no traits produces.
     */
    public override fun hashCode(): Int {
      var result = 1
      result += temperatureControl?.hashCode() ?: 0
      result += temperatureMeasurement?.hashCode() ?: 0
      result += operationalState?.hashCode() ?: 0

      return result
    }

    public override fun toString(): String {
      return "StandardTraits(temperatureControl=$temperatureControl," +
          "temperatureMeasurement=$temperatureMeasurement," +
          "operationalState=$operationalState,)"
    }
  }

  public override fun equals(other: Any?): Boolean {
    // The base class check runs before identity, type, holders and metadata, and each step can end
    // the comparison early.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleShowerDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != this.metadata) return false

    return true
  }

  /**
   * Only the two holder hashes feed this value on top of 1. Metadata is left out, which is still
   * consistent with equals because equal devices have equal holders.
   */
  public override fun hashCode(): Int {
    var result = 1
    result = googleTraits.hashCode() + result
    result = result + standardTraits.hashCode()

    return result
  }

  /**
   * Prints the metadata and then every trait read through the holders, which resolves any lazy
   * lookup not yet done.
   */
  public override fun toString(): String {
    return "GoogleShowerDevice(metadata=$metadata," +
        "googleTraits=GoogleTraits(" +
        "extendedTemperatureControl=${googleTraits.extendedTemperatureControl}," +
        "extendedOperationalState=${googleTraits.extendedOperationalState},)," +
        "standardTraits=StandardTraits(" +
        "temperatureControl=${standardTraits.temperatureControl}," +
        "temperatureMeasurement=${standardTraits.temperatureMeasurement}," +
        "operationalState=${standardTraits.operationalState},),)"
  }
  /**
   * A factory for creating [GoogleShowerDevice] instances.
   */
  public companion object Companion : DeviceTypeFactory<GoogleShowerDevice>(
      GoogleShowerDeviceFactory, ) {
    /**
     * The Matter type ID of the device.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.013d"

    /**
     * A boolean indicating if the device is a utility device type.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns a fixed label describing the factory object, independent of any shower instance.
     */
    public override fun toString(): String {
      return "matter.google.type.GoogleShowerDevice"
    }
  }
}
