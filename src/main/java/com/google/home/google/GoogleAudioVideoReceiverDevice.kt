/*
 * Models one fixed device type for media equipment whose capabilities come from a TraitProvider.
 * Five extended traits sit in GoogleTraits and three standard ones in StandardTraits, and each is
 * fetched lazily on first read. The device's equality, hash and text form are built from those two
 * holders plus the metadata. The companion object holds the type constants and also serves as the
 * factory reported through the factory property. Comparing or printing a device reads every trait,
 * so it triggers any fetch that has not happened yet.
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

/**
 * Represents a Google-specific device type for an Audio/Video Receiver.
 *
 * This device type is identified by the ID "home.matter.6006.types.0159".
 */
public class GoogleAudioVideoReceiverDevice(
  public override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance shares the companion as its factory, so the factory is the same object for all
   * devices of this type.
   */
  public override val factory: DeviceTypeFactory<GoogleAudioVideoReceiverDevice> = Companion

  /**
   * Companion object for the GoogleAudioVideoReceiverDevice class, extending
   * DeviceTypeFactory.
   */
  public companion object :
    DeviceTypeFactory<GoogleAudioVideoReceiverDevice>(GoogleAudioVideoReceiverDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0159"
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Gives the companion a fixed name, so it prints the same however the factory base class
     * formats itself.
     */
    override fun toString(): String = "matter.google.type.GoogleAudioVideoReceiverDevice"
  }

  /** Google-specific traits for the GoogleAudioVideoReceiverDevice. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Each lazy property calls getTrait once, on first access, and keeps the result, null
     * included, for the life of the holder.
     */
    public val extendedApplicationLauncher:
      ExtendedApplicationLauncher? by lazy { traitProvider.getTrait(ExtendedApplicationLauncher) }
    public val extendedMediaInput: ExtendedMediaInput? by lazy {
      traitProvider.getTrait(ExtendedMediaInput)
    }
    public val extendedMediaPlayback: ExtendedMediaPlayback? by lazy {
      traitProvider.getTrait(ExtendedMediaPlayback)
    }
    public val mediaActivityState: MediaActivityState? by lazy {
      traitProvider.getTrait(MediaActivityState)
    }
    public val extendedLevelControl: ExtendedLevelControl? by lazy {
      traitProvider.getTrait(ExtendedLevelControl)
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      // The traits are compared one by one, and the first unequal pair returns false, so later
      // traits in the list may stay unfetched.
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) return false
      if (extendedMediaInput != other.extendedMediaInput) return false
      if (extendedMediaPlayback != other.extendedMediaPlayback) return false
      if (mediaActivityState != other.mediaActivityState) return false
      if (extendedLevelControl != other.extendedLevelControl) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = extendedApplicationLauncher?.hashCode() ?: 0
      // Only this term adds 1, and later terms are added bare: launcher 4, input null, playback 3
      // and the rest null give 4 + 1 + 0 + 3 = 8. Int addition wraps on overflow instead of
      // failing.
      result = result + 1 + (extendedMediaInput?.hashCode() ?: 0)
      result = result + (extendedMediaPlayback?.hashCode() ?: 0)
      result = result + (mediaActivityState?.hashCode() ?: 0)
      result = result + (extendedLevelControl?.hashCode() ?: 0)

      return result
    }

    public override fun toString(): String {
      return "GoogleTraits(" +
        "extendedApplicationLauncher=$extendedApplicationLauncher," +
        "extendedMediaInput=$extendedMediaInput," +
        "extendedMediaPlayback=$extendedMediaPlayback," +
        "mediaActivityState=$mediaActivityState," +
        "extendedLevelControl=$extendedLevelControl," +
      ")"
    }
  }

  /** Standard traits for the GoogleAudioVideoReceiverDevice. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * These standard traits are fetched with the same lazy, cached pattern as the extended ones.
     */
    public val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (mediaPlayback != other.mediaPlayback) return false
      if (onOff != other.onOff) return false
      if (levelControl != other.levelControl) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = mediaPlayback?.hashCode() ?: 0
      // With all three traits null the hash is 1; with only onOff hashing to 5 it is 0 + 1 + 5 + 0
      // = 6.
      result = result + 1 + (onOff?.hashCode() ?: 0)
      result = result + (levelControl?.hashCode() ?: 0)

      return result
    }

    public override fun toString(): String {
      return "StandardTraits(" +
        "mediaPlayback=$mediaPlayback," +
        "onOff=$onOff," +
        "levelControl=$levelControl," +
      ")"
    }
  }

  public override fun equals(other: Any?): Boolean {
    // The base DeviceType check runs first, and a false result there ends the comparison before
    // the identity or trait checks.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleAudioVideoReceiverDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    // Metadata is compared last and only when both trait holders already match.
    if (other.metadata != metadata) return false

    return true
  }

  public override fun hashCode(): Int {
    // Metadata is not hashed, so devices equal under equals share a hash, while devices differing
    // only in metadata also share one.
    return googleTraits.hashCode() + 1 + standardTraits.hashCode()
  }

  public override fun toString(): String {
    // Rebuilds both holders' text inline with trailing commas rather than calling their toString,
    // so a trait added to a holder also has to be added here.
    return "GoogleAudioVideoReceiverDevice(" +
      "metadata=${metadata}," +
      "googleTraits=GoogleTraits(" +
        "extendedApplicationLauncher=${googleTraits.extendedApplicationLauncher}," +
        "extendedMediaInput=${googleTraits.extendedMediaInput}," +
        "extendedMediaPlayback=${googleTraits.extendedMediaPlayback}," +
        "mediaActivityState=${googleTraits.mediaActivityState}," +
        "extendedLevelControl=${googleTraits.extendedLevelControl}," +
      ")," +
      "standardTraits=StandardTraits(" +
        "mediaPlayback=${standardTraits.mediaPlayback}," +
        "onOff=${standardTraits.onOff}," +
        "levelControl=${standardTraits.levelControl}," +
      ")," +
    ")"
  }
}
