/*
 * Models a PressureCooker as a DeviceType whose traits are split into a group of cook and timer
 * traits and a group holding the standard OnOff trait. Each group resolves its traits lazily from
 * a TraitProvider and caches them, nulls included. The caller supplies both groups already built.
 * The companion object serves as the factory for every instance and holds TYPE_ID. equals and
 * hashCode use the same fields, metadata plus both groups, so equal devices always hash alike.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/** The PressureCooker device type: its traits, read from [traitProvider] when first used. */
class GooglePressureCookerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * All instances return the same companion factory.
   */
  override val factory: DeviceTypeFactory<GooglePressureCookerDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Resolved once on first read. After that, a null result means the trait is absent for the
     * life of this object.
     */
    val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    val timer: Timer? by lazy { traitProvider.getTrait(Timer) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && cook == other.cook &&
        timer == other.timer

    /**
     * Two null traits hash to 961.
     */
    override fun hashCode(): Int = listOf<Any?>(cook, timer).hashCode()

    override fun toString(): String =
      "GoogleTraits(cook=$cook, timer=$timer)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff

    /**
     * A one-element list hashes to 31 plus the element's hash, so a null onOff gives 31.
     */
    override fun hashCode(): Int = listOf<Any?>(onOff).hashCode()

    override fun toString(): String =
      "StandardTraits(onOff=$onOff)"
  }

  override fun equals(other: Any?): Boolean =
    other is GooglePressureCookerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GooglePressureCookerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GooglePressureCookerDevice>(PressureCookerDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0133"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePressureCookerDevice"
  }
}
