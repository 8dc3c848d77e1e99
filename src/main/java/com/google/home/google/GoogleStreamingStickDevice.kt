/*
 * Models a streaming-stick device type as two groups of optional traits, Google-specific and
 * standard Matter ones, each fetched lazily through the shared TraitProvider and then cached. The
 * device holds metadata plus both groups, returns its companion as the factory, and builds
 * equality, hashing and text output from the trait values. Calling equals, hashCode or toString
 * reads every trait property, so it resolves any trait not yet fetched.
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

class GoogleStreamingStickDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion object, so every instance shares one factory carrying TYPE_ID and
   * IS_UTILITY_TYPE.
   */
  override val factory: DeviceTypeFactory<GoogleStreamingStickDevice>
    get() = Companion

  companion object : DeviceTypeFactory<GoogleStreamingStickDevice>(StreamingStickTypeFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0154"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.google.type.GoogleStreamingStickDevice"
  }

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * A property is null when its supplier yields no trait; Kotlin's lazy runs the supplier once,
     * on first read, and caches the result, null included.
     */
    val extendedApplicationLauncher: ExtendedApplicationLauncher? by
      lazy(ExtendedApplicationLauncherTraitSupplier3(traitProvider))
    val extendedMediaPlayback: ExtendedMediaPlayback? by
      lazy(ExtendedMediaPlaybackTraitSupplier2(traitProvider))
    val mediaActivityState: MediaActivityState? by
      lazy(MediaActivityStateTraitSupplier3(traitProvider))
    val extendedLevelControl: ExtendedLevelControl? by
      lazy(ExtendedLevelControlTraitSupplier3(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return when (other) {
        is GoogleTraits -> {
          // Comparing these properties forces every lazy trait on both instances to resolve.
          extendedApplicationLauncher == other.extendedApplicationLauncher &&
            extendedMediaPlayback == other.extendedMediaPlayback &&
            mediaActivityState == other.mediaActivityState &&
            extendedLevelControl == other.extendedLevelControl
        }
        else -> false
      }
    }

    override fun hashCode(): Int {
      // A null trait counts as 0 and a single fixed 1 is added, so a group with no traits hashes
      // to 0 + 1 + 0 + 0 = 1.
      var result = extendedApplicationLauncher?.hashCode() ?: 0
      result = result + 1 + (extendedMediaPlayback?.hashCode() ?: 0)
      result = result + (mediaActivityState?.hashCode() ?: 0)
      result = result + (extendedLevelControl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher," +
        "extendedMediaPlayback=$extendedMediaPlayback," +
        "mediaActivityState=$mediaActivityState," +
        "extendedLevelControl=$extendedLevelControl,)"
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base-class check runs first, so two devices are equal only if DeviceType already treats
    // them as equal and their trait groups and metadata also match.
    if (!super.equals(other)) return false
    if (this === other) return true

    return when (other) {
      is GoogleStreamingStickDevice -> {
        googleTraits == other.googleTraits &&
          standardTraits == other.standardTraits &&
          other.metadata == metadata
      }
      else -> false
    }
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Same lazy, nullable pattern as GoogleTraits, here for the standard on/off, playback and
     * level traits.
     */
    val onOff: OnOff? by lazy(OnOffTraitSupplier22(traitProvider))
    val mediaPlayback: MediaPlayback? by lazy(MediaPlaybackTraitSupplier22(traitProvider))
    val levelControl: LevelControl? by lazy(LevelControlTraitSupplier22(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      return when (other) {
        is StandardTraits -> {
          onOff == other.onOff &&
            mediaPlayback == other.mediaPlayback &&
            levelControl == other.levelControl
        }
        else -> false
      }
    }

    override fun hashCode(): Int {
      var result = onOff?.hashCode() ?: 0
      result = result + 1 + (mediaPlayback?.hashCode() ?: 0)
      result = result + (levelControl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "StandardTraits(onOff=$onOff,mediaPlayback=$mediaPlayback,levelControl=$levelControl,)"
    }
  }

  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    // Metadata is left out of the hash; equal devices still hash alike because equality requires
    // equal trait groups. With both groups empty the result is 1 + 1 + 1 = 3.
    result = result + 1 + standardTraits.hashCode()
    return result
  }

  override fun toString(): String {
    // Writes both groups inline in the same layout their own toString uses, with a comma after
    // every entry including the last.
    return "GoogleStreamingStickDevice(" +
      "metadata=$metadata," +
      "googleTraits=GoogleTraits(" +
      "extendedApplicationLauncher=${googleTraits.extendedApplicationLauncher}," +
      "extendedMediaPlayback=${googleTraits.extendedMediaPlayback}," +
      "mediaActivityState=${googleTraits.mediaActivityState}," +
      "extendedLevelControl=${googleTraits.extendedLevelControl}," +
      ")," +
      "standardTraits=StandardTraits(" +
      "onOff=${standardTraits.onOff}," +
      "mediaPlayback=${standardTraits.mediaPlayback}," +
      "levelControl=${standardTraits.levelControl}," +
      ")," +
      ")"
  }
}
