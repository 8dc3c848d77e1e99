/*
 * Describes a thermostat device type as its metadata plus two groups of traits, Google traits and
 * standard traits. Both groups take the same TraitProvider and look a trait up only when it is
 * first read. Equality, hashing and the text form are built from the metadata and both groups. The
 * companion object serves as the factory and holds the type's fixed identifiers.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedThermostat

/** The ThermostatDevice device type: its metadata and the traits it is made of. */
class ThermostatDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion object, so every instance reports the one shared factory for this
   * type.
   */
  override val factory: DeviceTypeFactory<ThermostatDevice> = Companion

  /**
   * Comparing the trait groups reads their lazy properties, so equals can trigger trait lookups on
   * both devices.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is ThermostatDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashes the same three values that equals compares, so equal devices get equal hash codes.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "ThermostatDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Null when the provider returns no such trait; the lazy delegate keeps the result, null
     * included, so the lookup is not repeated.
     */
    val extendedThermostat: ExtendedThermostat? by lazy { traitProvider.getTrait(ExtendedThermostat) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedThermostat == other.extendedThermostat)

    /**
     * listOf<Any?> is needed because the trait may be null; the list hash covers the same field
     * that equals checks.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedThermostat).hashCode()

    override fun toString(): String = "GoogleTraits(extendedThermostat=$extendedThermostat)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each of these three properties resolves independently, so reading one does not force lookups
     * of the others.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val thermostat: Thermostat? by lazy { traitProvider.getTrait(Thermostat) }
    val thermostatUserInterfaceConfiguration: ThermostatUserInterfaceConfiguration? by lazy { traitProvider.getTrait(ThermostatUserInterfaceConfiguration) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && thermostat == other.thermostat && thermostatUserInterfaceConfiguration == other.thermostatUserInterfaceConfiguration)

    override fun hashCode(): Int = listOf<Any?>(identify, thermostat, thermostatUserInterfaceConfiguration).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, thermostat=$thermostat, thermostatUserInterfaceConfiguration=$thermostatUserInterfaceConfiguration)"
  }

  /**
   * Passes ThermostatDeviceFactory to DeviceTypeFactory, and is also the factory value that each
   * instance returns.
   */
  companion object : DeviceTypeFactory<ThermostatDevice>(ThermostatDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0301"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.ThermostatDevice"
  }
}
