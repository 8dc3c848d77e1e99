/*
 * Models a Styler as a DeviceType whose traits come lazily from a TraitProvider. One group holds
 * extended operational state, toggles and extended mode select. The other holds standard OnOff and
 * OperationalState. Each property runs getTrait once and caches the answer, including null. The
 * caller builds both groups and passes them in. The companion object is the factory that every
 * instance reports, and it holds TYPE_ID. Device equality and hashing use metadata and both groups
 * only, which keeps the two consistent.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/** The Styler device type: its traits, read from [traitProvider] when first used. */
class GoogleStylerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance returns the companion as its factory.
   */
  override val factory: DeviceTypeFactory<GoogleStylerDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Resolved on first read, with a null result cached so later reads return null without another
     * lookup.
     */
    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    val toggles: Toggles? by lazy { traitProvider.getTrait(Toggles) }

    val extendedModeSelect: ExtendedModeSelect? by lazy { traitProvider.getTrait(ExtendedModeSelect) }

    /**
     * Comparison reads traits in order and may trigger lookups. It stops at the first difference.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedOperationalState == other.extendedOperationalState &&
        toggles == other.toggles &&
        extendedModeSelect == other.extendedModeSelect

    /**
     * All three null gives 29791. Reordering the list would change every hash.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedOperationalState, toggles, extendedModeSelect).hashCode()

    override fun toString(): String =
      "GoogleTraits(extendedOperationalState=$extendedOperationalState, toggles=$toggles, extendedModeSelect=$extendedModeSelect)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff &&
        operationalState == other.operationalState

    /**
     * Both null gives 961.
     */
    override fun hashCode(): Int = listOf<Any?>(onOff, operationalState).hashCode()

    override fun toString(): String =
      "StandardTraits(onOff=$onOff, operationalState=$operationalState)"
  }

  /**
   * The event and parts providers are not compared, matching hashCode, which leaves them out as
   * well.
   */
  override fun equals(other: Any?): Boolean =
    other is GoogleStylerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleStylerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleStylerDevice>(StylerTypeFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0143"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleStylerDevice"
  }
}
