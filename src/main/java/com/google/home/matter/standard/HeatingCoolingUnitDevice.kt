/*
 * Models a Matter heating/cooling unit as a DeviceType with two trait groups: GoogleTraits,
 * holding the optional extended fan control and thermostat traits, and StandardTraits, holding the
 * optional OnOff trait. Each group resolves a trait from its TraitProvider only when the trait is
 * first read, and the lazy delegate then keeps the result. Device equality requires the base
 * DeviceType check to pass and then matching groups and metadata, and the hash adds the two
 * groups' hashes. The companion object is both the factory returned by factory and the holder of
 * the identifier constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl
import com.google.home.google.ExtendedThermostat

/**
 * Heating/Cooling Unit device type.
 *
 * @property metadata Metadata for the device. See [DeviceType.Metadata].
 */
public class HeatingCoolingUnitDevice public constructor(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<HeatingCoolingUnitDevice> = HeatingCoolingUnitDevice

  /**
   * Order matters here: if the base comparison fails, this returns false even for the same
   * instance. Only after that are the Google group, the standard group and the metadata compared
   * in turn.
   */
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is HeatingCoolingUnitDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (metadata != other.metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    return 1 + googleTraits.hashCode() + standardTraits.hashCode()
  }

  override fun toString(): String {
    // Reading the nested trait properties here forces their lazy lookups, so printing a device may
    // query the trait provider.
    return "HeatingCoolingUnitDevice(metadata=$metadata,googleTraits=GoogleTraits(extendedFanControl=${googleTraits.extendedFanControl},extendedThermostat=${googleTraits.extendedThermostat},),standardTraits=StandardTraits(onOff=${standardTraits.onOff},),)"
  }

  /**
   * Factory for [HeatingCoolingUnitDevice].
   */
  public companion object : DeviceTypeFactory<HeatingCoolingUnitDevice>(
    HeatingCoolingUnitDeviceTypeFactory
  ) {
    /**
     * Device type identifier: 0x0300
     */
    public const val TYPE_ID: String = "home.matter.0000.types.0300"

    // Constant for being a utility device type
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.HeatingCoolingUnitDevice"
  }

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {

    /**
     * See the [ExtendedFanControl] snippet class for available helper functions.
     */
    public val extendedFanControl: ExtendedFanControl? by lazy {
      // Calls getTrait once, on first access; later reads return the kept result, including null
      // when the trait is absent.
      traitProvider.getTrait(ExtendedFanControl)
    }

    /**
     * See the [ExtendedThermostat] snippet class for available helper functions.
     */
    public val extendedThermostat: ExtendedThermostat? by lazy {
      traitProvider.getTrait(ExtendedThermostat)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      // This comparison reads the lazy properties of both groups, so checking equality can trigger
      // trait lookups on either side.
      if (extendedFanControl != other.extendedFanControl) {
        return false
      }
      if (extendedThermostat != other.extendedThermostat) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Kotlin's hashCode on a null value returns 0, so a group with neither trait hashes to 1.
      return 1 +  extendedFanControl.hashCode() +  extendedThermostat.hashCode()
    }

    override fun toString(): String {
      return "GoogleTraits(extendedFanControl=$extendedFanControl,extendedThermostat=$extendedThermostat,)"
    }
  }

  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {

    /**
     * See the [OnOff] snippet class for available helper functions.
     */
    public val onOff: OnOff? by lazy {
      traitProvider.getTrait(OnOff)
    }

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
      return true
    }

    override fun hashCode(): Int {
      return 1 +  onOff.hashCode()
    }

    override fun toString(): String {
      return "StandardTraits(onOff=$onOff,)"
    }
  }
}
