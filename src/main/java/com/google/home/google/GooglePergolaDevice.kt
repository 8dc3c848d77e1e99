/*
 * Models a Pergola as a DeviceType whose one trait group fetches open/close and rotation traits
 * from a TraitProvider on first access and caches them. The companion is the factory returned by
 * every instance and carries TYPE_ID. Matching, hashing and printing are built only from metadata
 * and those two trait values.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Pergola device type: its traits, read from [traitProvider] when first used. */
class GooglePergolaDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion, so the factory is shared by all instances.
   */
  override val factory: DeviceTypeFactory<GooglePergolaDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lookup runs once, and a null result is kept.
     */
    val openClose: OpenClose? by lazy { traitProvider.getTrait(OpenClose) }

    val rotation: Rotation? by lazy { traitProvider.getTrait(Rotation) }

    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && openClose == other.openClose &&
        rotation == other.rotation

    /**
     * With both traits null, the list hash is 31*31 = 961.
     */
    override fun hashCode(): Int = listOf<Any?>(openClose, rotation).hashCode()

    override fun toString(): String =
      "GoogleTraits(openClose=$openClose, rotation=$rotation)"
  }

  /**
   * The event and parts providers are left out, which keeps equals consistent with hashCode.
   */
  override fun equals(other: Any?): Boolean =
    other is GooglePergolaDevice && metadata == other.metadata && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits).hashCode()

  override fun toString(): String = "GooglePergolaDevice(metadata=$metadata, googleTraits=$googleTraits)"

  companion object : DeviceTypeFactory<GooglePergolaDevice>(PergolaDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.012f"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePergolaDevice"
  }
}
