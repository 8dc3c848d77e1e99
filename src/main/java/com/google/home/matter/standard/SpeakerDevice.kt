/*
 * Models a speaker device type whose traits come from a TraitProvider and are grouped into a
 * Google set and a standard set. Each set looks up every trait lazily on first read and keeps the
 * result, null when the provider has none. The equals, hashCode and toString of the device and of
 * both sets read those traits, so calling them triggers any lookups not yet made. The companion is
 * the device's factory, built from SpeakerDeviceTypeFactory, and is returned as factory by every
 * instance.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedLevelControl
import com.google.home.google.ExtendedMediaInput
import com.google.home.google.ExtendedMediaPlayback
import com.google.home.google.MediaActivityState

/** The SpeakerDevice device type: its metadata and the traits it is made of. */
class SpeakerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<SpeakerDevice> = Companion

  /**
   * Compares metadata and both trait sets; the providers handed to DeviceType play no part in
   * equality.
   */
  override fun equals(other: Any?): Boolean =
    this === other || (other is SpeakerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits)

  /**
   * Hashes the same three values that equals compares.
   */
  override fun hashCode(): Int = listOf(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "SpeakerDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  /** The Google traits of the device, each looked up once, when first read. */
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * by lazy runs getTrait once, on first read, and returns that result, null included, on every
     * later read.
     */
    val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy { traitProvider.getTrait(ExtendedApplicationLauncher) }
    val extendedLevelControl: ExtendedLevelControl? by lazy { traitProvider.getTrait(ExtendedLevelControl) }
    val mediaActivityState: MediaActivityState? by lazy { traitProvider.getTrait(MediaActivityState) }

    /**
     * Compares the trait values themselves, so comparing two sets forces all three lookups on both
     * sides.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is GoogleTraits && extendedApplicationLauncher == other.extendedApplicationLauncher && extendedLevelControl == other.extendedLevelControl && mediaActivityState == other.mediaActivityState)

    override fun hashCode(): Int = listOf<Any?>(extendedApplicationLauncher, extendedLevelControl, mediaActivityState).hashCode()

    override fun toString(): String = "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher, extendedLevelControl=$extendedLevelControl, mediaActivityState=$mediaActivityState)"
  }

  /** The standard traits of the device, each looked up once, when first read. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Looked up the same way as the Google traits: one getTrait call per property, on first read.
     */
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }
    val extendedMediaPlayback: ExtendedMediaPlayback? by lazy { traitProvider.getTrait(ExtendedMediaPlayback) }
    val extendedMediaInput: ExtendedMediaInput? by lazy { traitProvider.getTrait(ExtendedMediaInput) }

    /**
     * As in GoogleTraits, equality compares the looked-up traits, so it forces all four lookups on
     * both sets.
     */
    override fun equals(other: Any?): Boolean =
      this === other || (other is StandardTraits && onOff == other.onOff && levelControl == other.levelControl && extendedMediaPlayback == other.extendedMediaPlayback && extendedMediaInput == other.extendedMediaInput)

    override fun hashCode(): Int = listOf<Any?>(onOff, levelControl, extendedMediaPlayback, extendedMediaInput).hashCode()

    override fun toString(): String = "StandardTraits(onOff=$onOff, levelControl=$levelControl, extendedMediaPlayback=$extendedMediaPlayback, extendedMediaInput=$extendedMediaInput)"
  }

  companion object : DeviceTypeFactory<SpeakerDevice>(SpeakerDeviceTypeFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.0022"

    const val IS_UTILITY_TYPE: Boolean = false

    /**
     * The companion's string form differs from an instance's toString, which lists metadata and
     * traits.
     */
    override fun toString(): String = "matter.standard.type.SpeakerDevice"
  }
}
