/*
 * Models a Robot as a DeviceType whose traits are fetched lazily from a TraitProvider into two
 * groups: extended operational state and dock in one, and the standard OperationalState in the
 * other. Both groups are passed in already built. The companion object is the factory that every
 * instance reports, and it holds TYPE_ID. Equality, hashing and toString cover metadata and both
 * groups. They leave out the event and parts providers, and reading them can trigger the first
 * trait lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OperationalState

/** The Robot device type: its traits, read from [traitProvider] when first used. */
class GoogleRobotDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Shared by all Robot instances, because it always yields the companion.
   */
  override val factory: DeviceTypeFactory<GoogleRobotDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The getTrait call happens once, and its result, even null, is reused afterwards.
     */
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    val dock: Dock? by lazy { traitProvider.getTrait(Dock) }

    /**
     * Comparing forces trait lookups in order and stops at the first difference.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedOperationalState == other.extendedOperationalState &&
        dock == other.dock

    /**
     * With both traits null this is 961. Because list hashing depends on order, swapping the
     * entries would change the value.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedOperationalState, dock).hashCode()

    override fun toString(): String =
      "GoogleTraits(extendedOperationalState=$extendedOperationalState, dock=$dock)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && operationalState == other.operationalState

    /**
     * A null operationalState gives 31.
     */
    override fun hashCode(): Int = listOf<Any?>(operationalState).hashCode()

    override fun toString(): String =
      "StandardTraits(operationalState=$operationalState)"
  }

  override fun equals(other: Any?): Boolean =
    other is GoogleRobotDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleRobotDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleRobotDevice>(RobotDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0135"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleRobotDevice"
  }
}
