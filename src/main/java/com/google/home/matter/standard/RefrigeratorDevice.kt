/*
 * Models the RefrigeratorDevice device type as a DeviceType whose traits sit in two holders,
 * GoogleTraits and StandardTraits. Each holder fetches a trait from its TraitProvider the first
 * time that trait's property is read. The trait, event and parts providers go to the DeviceType
 * base class. Equality, hashing and the string form use only the metadata and the two holders. The
 * companion object serves as the factory and carries the type id and the utility flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedTemperatureControl

/** The RefrigeratorDevice device type: its metadata and the traits it is made of. */
class RefrigeratorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points back to the companion object, so every instance reports the same factory.
   */
  override val factory: DeviceTypeFactory<RefrigeratorDevice> = Companion

  /**
   * The providers are not compared. Comparing the holders reads their lazy traits, so equals can
   * trigger trait lookups on both devices.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RefrigeratorDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashes the same three values that equals compares, so equal devices get equal hashes.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "RefrigeratorDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin's lazy caches the result, including null, so a missing trait is asked for only once.
     * If getTrait throws, nothing is cached and the next read tries again.
     */
    val extendedTemperatureControl: ExtendedTemperatureControl? by lazy { traitProvider.getTrait(ExtendedTemperatureControl) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedTemperatureControl == other.extendedTemperatureControl)

    override fun hashCode(): Int = listOf<Any?>(extendedTemperatureControl).hashCode()

    override fun toString(): String = "GoogleTraits(extendedTemperatureControl=$extendedTemperatureControl)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val refrigeratorAndTemperatureControlledCabinetMode: RefrigeratorAndTemperatureControlledCabinetMode? by lazy { traitProvider.getTrait(RefrigeratorAndTemperatureControlledCabinetMode) }
    val refrigeratorAlarm: RefrigeratorAlarm? by lazy { traitProvider.getTrait(RefrigeratorAlarm) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && refrigeratorAndTemperatureControlledCabinetMode == other.refrigeratorAndTemperatureControlledCabinetMode && refrigeratorAlarm == other.refrigeratorAlarm)

    override fun hashCode(): Int = listOf<Any?>(identify, refrigeratorAndTemperatureControlledCabinetMode, refrigeratorAlarm).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, refrigeratorAndTemperatureControlledCabinetMode=$refrigeratorAndTemperatureControlledCabinetMode, refrigeratorAlarm=$refrigeratorAlarm)"
  }

  companion object : DeviceTypeFactory<RefrigeratorDevice>(RefrigeratorDeviceTypeFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0070"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.RefrigeratorDevice"
  }
}
