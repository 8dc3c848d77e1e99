/*
 * Models the MicrowaveOvenDevice device type as a DeviceType built from trait, event and parts
 * providers, with its traits grouped into a Google set and a standard set. Each group keeps the
 * trait provider and resolves each trait lazily on first read, caching the result, which is null
 * when the provider returns none. Equality, hashing and printing use the metadata and the two
 * groups. The companion is the type's DeviceTypeFactory and holds its type constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.Cook
import com.google.home.google.ExtendedModeSelect
import com.google.home.google.Timer

/** The MicrowaveOvenDevice device type: its metadata and the traits it is made of. */
class MicrowaveOvenDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion object, so every instance reports the same factory.
   */
  override val factory: DeviceTypeFactory<MicrowaveOvenDevice> = Companion

  /**
   * Compares metadata and the two trait groups; the providers passed to the constructor play no
   * part.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is MicrowaveOvenDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "MicrowaveOvenDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each lazy property calls getTrait once, under Kotlin's default synchronized lazy mode, and
     * caches the result. A null result is cached too, so a trait missing on first read stays null
     * for this instance.
     */
    val cook: Cook? by lazy { traitProvider.getTrait(Cook) }
    val timer: Timer? by lazy { traitProvider.getTrait(Timer) }
    val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Reads all three lazy properties, so comparing, hashing or printing a GoogleTraits triggers
     * any lookups still pending.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && cook == other.cook && timer == other.timer && extendedModeSelect == other.extendedModeSelect)

    override fun hashCode(): Int = listOf<Any?>(cook, timer, extendedModeSelect).hashCode()

    override fun toString(): String = "GoogleTraits(cook=$cook, timer=$timer, extendedModeSelect=$extendedModeSelect)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Same cached lazy lookup as GoogleTraits, one per standard trait.
     */
    val microwaveOvenMode: MicrowaveOvenMode? by lazy { traitProvider.getTrait(MicrowaveOvenMode) }
    val microwaveOvenControl: MicrowaveOvenControl? by lazy { traitProvider.getTrait(MicrowaveOvenControl) }
    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val fanControl: FanControl? by lazy { traitProvider.getTrait(FanControl) }

    /**
     * Like GoogleTraits, this forces all five lookups before comparing.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && microwaveOvenMode == other.microwaveOvenMode && microwaveOvenControl == other.microwaveOvenControl && operationalState == other.operationalState && identify == other.identify && fanControl == other.fanControl)

    override fun hashCode(): Int = listOf<Any?>(microwaveOvenMode, microwaveOvenControl, operationalState, identify, fanControl).hashCode()

    override fun toString(): String = "StandardTraits(microwaveOvenMode=$microwaveOvenMode, microwaveOvenControl=$microwaveOvenControl, operationalState=$operationalState, identify=$identify, fanControl=$fanControl)"
  }

  /**
   * Passes MicrowaveOvenDeviceFactory to the DeviceTypeFactory base; this companion is what
   * factory returns on each instance.
   */
  companion object : DeviceTypeFactory<MicrowaveOvenDevice>(MicrowaveOvenDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0079"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.MicrowaveOvenDevice"
  }
}
