/*
 * Models a wine cellar device whose traits come in two groups, Google-domain and Matter Standard,
 * each resolving its traits from a TraitProvider on first read and caching the result. The device
 * holds both groups and its metadata, and hands the providers to DeviceType. Equality, hashing and
 * text output go through the groups, so calling them runs any trait lookups not yet done.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.TemperatureControl
import com.google.home.matter.standard.TemperatureMeasurement

/**
 * A representation of the GoogleWineCellarDevice device type.
 */
public class GoogleWineCellarDevice(
  /** The metadata for this device instance. */
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** This device type's traits in the Google domain. */
  public val googleTraits: GoogleTraits,
  /** This device type's traits in the Matter Standard domain. */
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion object, so every instance shares one factory.
   */
  override val factory: DeviceTypeFactory<GoogleWineCellarDevice> = GoogleWineCellarDevice

  override fun equals(other: Any?): Boolean {
    // DeviceType's own equals must hold first, so even the identity test below runs only after it.
    // Then both trait groups and the metadata must match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleWineCellarDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, and equal devices still hash alike because equals also
    // demands equal groups. With every trait absent, each group hashes to 1, giving 1 + 1 + 1 = 3.
    var result = googleTraits.hashCode()
    result = result + 1 + standardTraits.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("GoogleWineCellarDevice(metadata=").append(metadata)
    append(",googleTraits=").append(googleTraits)
    append("(extendedTemperatureControl=").append(googleTraits)
    append(".extendedTemperatureControl,),standardTraits=").append(standardTraits)
    append("(temperatureControl=").append(standardTraits)
    append(".temperatureControl,temperatureMeasurement=").append(standardTraits)
    append(".temperatureMeasurement,),)")
  }

  /**
   * The companion is built on WineCellarDeviceTypeFactory and is what the factory property
   * returns.
   */
  public companion object : DeviceTypeFactory<GoogleWineCellarDevice>(WineCellarDeviceTypeFactory) {
    /** The `DeviceType` id. */
    public const val TYPE_ID: String = "home.matter.6006.types.014f"

    /** Whether this `DeviceType` is a utility type. */
    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString(): String = "matter.google.type.GoogleWineCellarDevice"
  }

  /** This device type's traits in the Google domain. */
  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {
    /** The Extended Temperature Control trait. */
    public val extendedTemperatureControl: ExtendedTemperatureControl? by lazy(ExtendedTemperatureControlTraitLookup(traitProvider))

    /**
     * Comparing reads the lazy property on both sides, which runs each lookup once and caches its
     * result, null included. Two groups that both lack the trait are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedTemperatureControl != other.extendedTemperatureControl) return false
      return true
    }

    /**
     * An absent trait counts as 0, so a group without it hashes to 0 + 1 = 1.
     */
    override fun hashCode(): Int = (extendedTemperatureControl?.hashCode() ?: 0) + 1

    /**
     * Each entry ends in a comma, so a missing trait prints as
     * GoogleTraits(extendedTemperatureControl=null,).
     */
    override fun toString(): String = buildString {
      append("GoogleTraits(")
      append("extendedTemperatureControl=").append(extendedTemperatureControl).append(",")
      append(")")
    }
  }

  /** This device type's traits in the Matter Standard domain. */
  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {
    /** The Temperature Control trait. */
    public val temperatureControl: TemperatureControl? by lazy(TemperatureControlTraitLookup(traitProvider))

    /** The Temperature Measurement trait. */
    public val temperatureMeasurement: TemperatureMeasurement? by lazy(TemperatureTraitFetch(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (temperatureControl != other.temperatureControl) return false
      if (temperatureMeasurement != other.temperatureMeasurement) return false
      return true
    }

    override fun hashCode(): Int {
      // Absent traits count as 0 and 1 is added between the terms, so with neither trait present
      // the hash is 0 + 1 + 0 = 1.
      var result = temperatureControl?.hashCode() ?: 0
      result = result + 1 + (temperatureMeasurement?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = buildString {
      append("StandardTraits(")
      append("temperatureControl=").append(temperatureControl).append(",")
      append("temperatureMeasurement=").append(temperatureMeasurement).append(",")
      append(")")
    }
  }
}
