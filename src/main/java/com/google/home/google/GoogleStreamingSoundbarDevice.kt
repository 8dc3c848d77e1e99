/*
 * Models a StreamingSoundbar as a DeviceType whose traits are resolved lazily from a TraitProvider
 * into two groups. One group holds five traits for application launching, media input, playback,
 * activity state and extended level. The other holds standard OnOff, MediaPlayback and
 * LevelControl. The caller hands in both groups already built. The companion object is the factory
 * every instance returns and holds TYPE_ID. equals, hashCode and toString all read the trait
 * properties, so calling any of them can trigger the first getTrait calls.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/** The StreamingSoundbar device type: its traits, read from [traitProvider] when first used. */
class GoogleStreamingSoundbarDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion, the same factory for every soundbar instance.
   */
  override val factory: DeviceTypeFactory<GoogleStreamingSoundbarDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * getTrait runs on first read only, and the result, including null, is kept for this object.
     */
    val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy { traitProvider.getTrait(ExtendedApplicationLauncher) }

    val extendedMediaInput: ExtendedMediaInput? by lazy { traitProvider.getTrait(ExtendedMediaInput) }

    val extendedMediaPlayback: ExtendedMediaPlayback? by lazy { traitProvider.getTrait(ExtendedMediaPlayback) }

    val mediaActivityState: MediaActivityState? by lazy { traitProvider.getTrait(MediaActivityState) }

    val extendedLevelControl: ExtendedLevelControl? by lazy { traitProvider.getTrait(ExtendedLevelControl) }

    /**
     * Traits are compared in declaration order and && stops at the first mismatch, so later traits
     * may never be looked up here.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedApplicationLauncher == other.extendedApplicationLauncher &&
        extendedMediaInput == other.extendedMediaInput &&
        extendedMediaPlayback == other.extendedMediaPlayback &&
        mediaActivityState == other.mediaActivityState &&
        extendedLevelControl == other.extendedLevelControl

    /**
     * Order-sensitive: with all five traits null the hash is 31^5 = 28629151.
     */
    override fun hashCode(): Int = listOf<Any?>(extendedApplicationLauncher, extendedMediaInput, extendedMediaPlayback, mediaActivityState, extendedLevelControl).hashCode()

    /**
     * Interpolating every property resolves all five traits, so printing or logging this object
     * performs any lookups still pending.
     */
    override fun toString(): String =
      "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher, extendedMediaInput=$extendedMediaInput, extendedMediaPlayback=$extendedMediaPlayback, mediaActivityState=$mediaActivityState, extendedLevelControl=$extendedLevelControl)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Looked up once, and a null result stays cached.
     */
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }

    val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff &&
        mediaPlayback == other.mediaPlayback &&
        levelControl == other.levelControl

    /**
     * Three null traits give 29791.
     */
    override fun hashCode(): Int = listOf<Any?>(onOff, mediaPlayback, levelControl).hashCode()

    override fun toString(): String =
      "StandardTraits(onOff=$onOff, mediaPlayback=$mediaPlayback, levelControl=$levelControl)"
  }

  override fun equals(other: Any?): Boolean =
    other is GoogleStreamingSoundbarDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  override fun hashCode(): Int = listOf<Any?>(metadata, googleTraits, standardTraits).hashCode()

  override fun toString(): String = "GoogleStreamingSoundbarDevice(metadata=$metadata, googleTraits=$googleTraits, standardTraits=$standardTraits)"

  companion object : DeviceTypeFactory<GoogleStreamingSoundbarDevice>(StreamingSoundbarTypeFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0153"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleStreamingSoundbarDevice"
  }
}
