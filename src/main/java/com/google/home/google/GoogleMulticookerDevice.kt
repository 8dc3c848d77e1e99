/*
 * Models a Multicooker as a DeviceType that holds its metadata and two trait groups, each fetching
 * its traits from a TraitProvider on demand. The device does not build those groups itself: the
 * caller supplies them, and nothing here checks that they use the same provider passed to
 * DeviceType. The companion object is the factory that every instance reports, and it carries the
 * fixed TYPE_ID. Equality, hashing and text output all use metadata plus the trait values, so the
 * event and parts providers never affect whether two devices match.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff
import com.google.home.matter.standard.OperationalState

/** The Multicooker device type: its traits, read from [traitProvider] when first used. */
class GoogleMulticookerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * A getter that returns the companion, so all Multicooker instances share one factory object.
   */
  override val factory: DeviceTypeFactory<GoogleMulticookerDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lazy block calls getTrait once, under Kotlin's default synchronized mode, and caches the
     * result. A null result is cached too, so a trait missing at first read stays null for this
     * object.
     */
    val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    val timer: Timer? by lazy { traitProvider.getTrait(Timer) }

    val extendedOperationalState: ExtendedOperationalState? by lazy { traitProvider.getTrait(ExtendedOperationalState) }

    /**
     * Reading each property here may trigger its first getTrait call. Because && stops at the
     * first mismatch, later traits can stay unloaded.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && cook == other.cook &&
        timer == other.timer &&
        extendedOperationalState == other.extendedOperationalState

    /**
     * List hashCode folds the elements in order as 31*h plus each hash, with null counting as 0.
     * With all three traits null the result is 29791.
     */
    override fun hashCode(): Int = listOf<Any?>(cook, timer, extendedOperationalState).hashCode()

    override fun toString(): String =
      "GoogleTraits(cook=$cook, timer=$timer, extendedOperationalState=$extendedOperationalState)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    val operationalState: OperationalState? by lazy { traitProvider.getTrait(OperationalState) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff &&
        operationalState == other.operationalState

    override fun hashCode(): Int = listOf<Any?>(onOff, operationalState).hashCode()

    override fun toString(): String =
      "StandardTraits(onOff=$onOff, operationalState=$operationalState)"
  }

  override fun equals(other: Any?): Boolean =
    other is GoogleMulticookerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleMulticookerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleMulticookerDevice>(MulticookerDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.012c"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleMulticookerDevice"
  }
}
