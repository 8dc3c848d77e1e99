/*
 * Models a Network device as a DeviceType whose single trait group fetches network control, reboot
 * and software update traits from a TraitProvider when first read. The companion object is the
 * shared factory and holds the TYPE_ID constant. Equality and hashing use only metadata and the
 * trait values, so two instances with different event or parts providers still compare equal.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The Network device type: its traits, read from [traitProvider] when first used. */
class GoogleNetworkDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Always the companion object, the same factory for every instance.
   */
  override val factory: DeviceTypeFactory<GoogleNetworkDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Computed once per GoogleTraits object, and a null result stays cached.
     */
    val networkControl: NetworkControl? by lazy { traitProvider.getTrait(NetworkControl) }

    val reboot: Reboot? by lazy { traitProvider.getTrait(Reboot) }

    val softwareUpdate: SoftwareUpdate? by lazy { traitProvider.getTrait(SoftwareUpdate) }

    /**
     * This comparison forces a lookup of each trait it reaches, and it stops early at the first
     * unequal pair.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && networkControl == other.networkControl &&
        reboot == other.reboot &&
        softwareUpdate == other.softwareUpdate

    /**
     * If all three traits are null this gives 29791, since 31*(31*(31*1))=29791.
     */
    override fun hashCode(): Int = listOf<Any?>(networkControl, reboot, softwareUpdate).hashCode()

    override fun toString(): String =
      "GoogleTraits(networkControl=$networkControl, reboot=$reboot, softwareUpdate=$softwareUpdate)"
  }

  override fun equals(other: Any?): Boolean =
    other is GoogleNetworkDevice && metadata == other.metadata && googleTraits == other.googleTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits).hashCode()

  override fun toString(): String = "GoogleNetworkDevice(metadata=$metadata, googleTraits=$googleTraits)"

  companion object : DeviceTypeFactory<GoogleNetworkDevice>(NetworkDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0164"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleNetworkDevice"
  }
}
