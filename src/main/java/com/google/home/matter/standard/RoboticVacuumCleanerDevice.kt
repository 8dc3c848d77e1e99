/*
 * Models the RoboticVacuumCleanerDevice device type: three Google traits and five standard traits,
 * held in two nested classes. Each class reads a trait from a TraitProvider only when its property
 * is first accessed. The device hands its providers to DeviceType and keeps the two holders as
 * public properties. Equality, hashing and toString depend on metadata plus those holders, and the
 * holders in turn depend on their loaded traits. The companion object is both the factory this
 * type returns and the holder of its constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedOperationalState
import com.google.home.google.ExtendedPowerSource
import com.google.home.google.Locator

/** The RoboticVacuumCleanerDevice device type: its metadata and the traits it is made of. */
class RoboticVacuumCleanerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<RoboticVacuumCleanerDevice> = Companion

  /**
   * Checks reference identity first. Otherwise the metadata must match before the trait holders,
   * and with them their lazy lookups, are compared at all.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is RoboticVacuumCleanerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "RoboticVacuumCleanerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    val extendedPowerSource: ExtendedPowerSource? by lazy { traitProvider.getTrait(ExtendedPowerSource) }
    val locator: Locator? by lazy { traitProvider.getTrait(Locator) }
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Compares the three traits in declaration order and stops at the first mismatch, so later
     * traits may stay unread. The hashCode below, by contrast, reads all three.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedPowerSource == other.extendedPowerSource && locator == other.locator && extendedOperationalState == other.extendedOperationalState)

    override fun hashCode(): Int = listOf<Any?>(extendedPowerSource, locator, extendedOperationalState).hashCode()

    override fun toString(): String = "GoogleTraits(extendedPowerSource=$extendedPowerSource, locator=$locator, extendedOperationalState=$extendedOperationalState)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    val rvcRunMode: RvcRunMode? by lazy { traitProvider.getTrait(RvcRunMode) }
    val rvcOperationalState: RvcOperationalState? by lazy { traitProvider.getTrait(RvcOperationalState) }
    val rvcCleanMode: RvcCleanMode? by lazy { traitProvider.getTrait(RvcCleanMode) }
    val serviceArea: ServiceArea? by lazy { traitProvider.getTrait(ServiceArea) }

    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && identify == other.identify && rvcRunMode == other.rvcRunMode && rvcOperationalState == other.rvcOperationalState && rvcCleanMode == other.rvcCleanMode && serviceArea == other.serviceArea)

    /**
     * Builds a five-element list, nulls allowed, and takes its hash, which forces each lazy trait
     * to be fetched.
     */
    override fun hashCode(): Int = listOf<Any?>(identify, rvcRunMode, rvcOperationalState, rvcCleanMode, serviceArea).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, rvcRunMode=$rvcRunMode, rvcOperationalState=$rvcOperationalState, rvcCleanMode=$rvcCleanMode, serviceArea=$serviceArea)"
  }

  /**
   * Passes RoboticVacuumCleanerFactory to the DeviceTypeFactory base class; this companion is what
   * factory returns.
   */
  companion object : DeviceTypeFactory<RoboticVacuumCleanerDevice>(RoboticVacuumCleanerFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0074"

    /**
     * False here, unlike RootNodeDevice, which sets it to true.
     */
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.RoboticVacuumCleanerDevice"
  }
}
