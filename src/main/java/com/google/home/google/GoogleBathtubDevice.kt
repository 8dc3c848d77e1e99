/*
 * Models a bathtub device as a DeviceType whose capabilities are read through two trait holders:
 * one for Google-specific traits and one for standard Matter traits. Both holders fetch their
 * traits lazily from the same TraitProvider passed at construction. The companion object is the
 * factory for this type, and every instance reports it through factory, so all instances share one
 * type identity. Equality first defers to DeviceType's own check, then compares both trait holders
 * and the metadata, while hashing covers only the trait holders.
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

class GoogleBathtubDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, so all instances share one factory, the same object that holds
   * TYPE_ID and the type's name.
   */
  override val factory: DeviceTypeFactory<GoogleBathtubDevice>
    get() = GoogleBathtubDevice

  class GoogleTraits(
    traitProvider: TraitProvider
  ) {
    /**
     * Each trait is fetched from the provider on first read and then cached by lazy. It stays null
     * when the provider has none, and equals, hashCode and toString all force these lookups.
     */
    val fill: Fill? by lazy { traitProvider.getTrait(Fill) }
    val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (fill != other.fill) return false
      if (extendedTemperatureControl != other.extendedTemperatureControl) return false
      if (extendedOperationalState != other.extendedOperationalState) return false
      return true
    }

    override fun hashCode(): Int {
      // Null traits hash as 0, so with all three absent the result starts at 0, becomes 0 + 1 + 0
      // = 1, then stays 1 + 0 = 1.
      var result = fill.hashCode()
      result += 1 + extendedTemperatureControl.hashCode()
      result += extendedOperationalState.hashCode()
      return result
    }

    override fun toString(): String = buildString {
      append("GoogleTraits(fill=")
      append(fill)
      append(",extendedTemperatureControl=")
      append(extendedTemperatureControl)
      append(",extendedOperationalState=")
      append(extendedOperationalState)
      append(",)")
    }
  }

  class StandardTraits(
    traitProvider: TraitProvider
  ) {
    /**
     * Uses the same lazy, cached lookup as GoogleTraits, but for the standard Matter traits read
     * from the same provider.
     */
    val temperatureControl: TemperatureControl? by lazy { traitProvider.getTrait(TemperatureControl) }
    val temperatureMeasurement: TemperatureMeasurement? by lazy { traitProvider.getTrait(TemperatureMeasurement) }
    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (temperatureControl != other.temperatureControl) return false
      if (temperatureMeasurement != other.temperatureMeasurement) return false
      if (operationalState != other.operationalState) return false
      return true
    }

    override fun hashCode(): Int {
      var result = temperatureControl.hashCode()
      result += 1 + temperatureMeasurement.hashCode()
      result += operationalState.hashCode()
      return result
    }

    override fun toString(): String = buildString {
      append("StandardTraits(temperatureControl=")
      append(temperatureControl)
      append(",temperatureMeasurement=")
      append(temperatureMeasurement)
      append(",operationalState=")
      append(operationalState)
      append(",)")
    }
  }

  override fun equals(other: Any?): Boolean {
    // A false from DeviceType's own comparison rejects the pair before the identity check runs or
    // any trait is read.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBathtubDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Metadata is left out of the hash, so two devices that differ only in metadata hash alike but
   * are not equal. Equal devices still always hash equally.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    result += standardTraits.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("GoogleBathtubDevice(metadata=")
    append(metadata)
    append(",googleTraits=")
    append(googleTraits)
    append("(fill=")
    append(googleTraits)
    append(".fill,extendedTemperatureControl=")
    append(googleTraits)
    append(".extendedTemperatureControl,extendedOperationalState=")
    append(googleTraits)
    append(".extendedOperationalState,),standardTraits=")
    append(standardTraits)
    append("(temperatureControl=")
    append(standardTraits)
    append(".temperatureControl,temperatureMeasurement=")
    append(standardTraits)
    append(".temperatureMeasurement,operationalState=")
    append(standardTraits)
    append(".operationalState,),)")
  }

  /**
   * The companion doubles as the factory for this type, built on GoogleBathtubDeviceFactory.
   * TYPE_ID and IS_UTILITY_TYPE are compile-time constants that can be read without an instance.
   */
  companion object : DeviceTypeFactory<GoogleBathtubDevice>(GoogleBathtubDeviceFactory) {
    const val TYPE_ID = "home.matter.6006.types.0104"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.google.type.GoogleBathtubDevice"
  }
}
