/*
 * Models a fan as a device type whose traits sit in two holders, one for Google traits and one for
 * standard traits, both built from the same trait provider. Each trait property is looked up only
 * on first read, then cached, and is null when the device lacks that trait. The companion object
 * is the factory and carries the type identifier.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider
import com.google.home.google.ExtendedFanControl

/**
 * Fan device type helper class. It contains references to trait helper classes.
 *
 * @see FanDeviceTypeFactory
 */
public class FanDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) :
  DeviceType(
    traitProvider = traitProvider,
    eventProvider = eventProvider,
    partsProvider = partsProvider,
  ) {
  /**
   * Points back at the companion object, so any instance can reach the factory for its type.
   */
  override val factory: DeviceTypeFactory<FanDevice> = FanDevice

  override fun equals(other: Any?): Boolean {
    // The base class comparison runs first, so fans with equal traits and metadata still differ if
    // it fails.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is FanDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Metadata is left out of the hash, but equal fans also have equal trait holders, so equal
   * objects still hash alike.
   */
  override fun hashCode(): Int {
    var result = 1
    result += googleTraits.hashCode()
    result += standardTraits.hashCode()
    return result
  }

  // Each trait holder is printed by name, followed by its trait property values.
  override fun toString(): String =
    "FanDevice(metadata=$metadata,googleTraits=GoogleTraits(extendedFanControl=${googleTraits.extendedFanControl},),standardTraits=StandardTraits(identify=${standardTraits.identify},fanControl=${standardTraits.fanControl},onOff=${standardTraits.onOff},),)"

  public companion object :
    DeviceTypeFactory<FanDevice>(FanDeviceTypeFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.002b"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.FanDevice"
  }

  /** Holds references to the Google traits of this device type. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lookup object is the lazy initializer and runs once on first access; later reads return
     * the cached result, even when it is null.
     */
    public val extendedFanControl: ExtendedFanControl? by
    lazy(ExtendedFanControlLookup(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedFanControl != other.extendedFanControl) return false
      return true
    }

    override fun hashCode(): Int {
      // An absent trait counts as 0, so a holder with no Google trait hashes to 1.
      var result = extendedFanControl?.hashCode() ?: 0
      result += 1
      return result
    }

    /**
     * The capacity 34 is the length of the fixed text "GoogleTraits(extendedFanControl=,)", so
     * only the trait's own text is added.
     */
    override fun toString(): String =
      buildString(extendedFanControl.toString().length + 34) {
        append("GoogleTraits")
        append('(')
        append("extendedFanControl=")
        append(extendedFanControl)
        append(',')
        append(')')
      }
  }

  /** Holds references to the standard traits of this device type. */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val identify: Identify? by lazy(IdentifyLookup5(traitProvider))

    public val fanControl: FanControl? by lazy(FanControlTraitLookup(traitProvider))

    public val onOff: OnOff? by lazy(OnOffLookup3(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (identify != other.identify) return false
      if (fanControl != other.fanControl) return false
      if (onOff != other.onOff) return false
      return true
    }

    override fun hashCode(): Int {
      // A null trait adds 0 to the sum, so a holder with no traits hashes to 1.
      var result = identify?.hashCode() ?: 0
      result += 1
      result += fanControl?.hashCode() ?: 0
      result += onOff?.hashCode() ?: 0
      return result
    }

    /**
     * The fixed parts come to 36 for "StandardTraits(identify=,fanControl=", 7 for ",onOff=" and 2
     * for the closing ",)".
     */
    override fun toString(): String =
      buildString(
        identify.toString().length + 36 + fanControl.toString().length + 7 +
          onOff.toString().length + 2
      ) {
        append("StandardTraits")
        append('(')
        append("identify=")
        append(identify)
        append(',')
        append("fanControl=")
        append(fanControl)
        append(',')
        append("onOff=")
        append(onOff)
        append(',')
        append(')')
      }
  }
}
