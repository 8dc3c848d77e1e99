/*
 * Represents one device type. DeviceType is given the trait, event and parts providers, and
 * GoogleTraits, built from its own provider, holds four optional Google traits. Equality and
 * hashing use only metadata and googleTraits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedChannel
import com.google.home.google.ExtendedLevelControl
import com.google.home.google.MediaActivityState

/** The VideoRemoteControlDevice device type: its metadata and the traits it is made of. */
class VideoRemoteControlDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance shares the companion as its factory.
   */
  override val factory: DeviceTypeFactory<VideoRemoteControlDevice> = Companion

  /**
   * Comparing googleTraits forces each lazy trait lookup on both sides.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is VideoRemoteControlDevice && metadata == other.metadata && googleTraits == other.googleTraits)

  override fun hashCode(): Int = listOf(metadata, googleTraits).hashCode()

  override fun toString(): String = "VideoRemoteControlDevice(metadata=$metadata, googleTraits=$googleTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    val extendedChannel: ExtendedChannel? by lazy { traitProvider.getTrait(ExtendedChannel) }
    val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy { traitProvider.getTrait(ExtendedApplicationLauncher) }
    val extendedLevelControl: ExtendedLevelControl? by lazy { traitProvider.getTrait(ExtendedLevelControl) }
    val mediaActivityState: MediaActivityState? by lazy { traitProvider.getTrait(MediaActivityState) }

    /**
     * Reads all four lazy traits on both sides. A trait the provider lacks is null and equals
     * another null.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedChannel == other.extendedChannel && extendedApplicationLauncher == other.extendedApplicationLauncher && extendedLevelControl == other.extendedLevelControl && mediaActivityState == other.mediaActivityState)

    override fun hashCode(): Int = listOf<Any?>(extendedChannel, extendedApplicationLauncher, extendedLevelControl, mediaActivityState).hashCode()

    override fun toString(): String = "GoogleTraits(extendedChannel=$extendedChannel, extendedApplicationLauncher=$extendedApplicationLauncher, extendedLevelControl=$extendedLevelControl, mediaActivityState=$mediaActivityState)"
  }


  /**
   * The companion is the factory, built from VideoRemoteControlDeviceTypeFactory.
   */
  companion object : DeviceTypeFactory<VideoRemoteControlDevice>(VideoRemoteControlDeviceTypeFactory) {
    /**
     * The string is a fixed constant and is not derived here.
     */
    const val TYPE_ID: String = "home.matter.0000.types.002a"

    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.VideoRemoteControlDevice"
  }
}
