/*
 * Models a set top box as a device type whose supported traits sit in two holders: one for the
 * extended traits and one for the Matter standard traits. Each holder looks up its traits lazily
 * through getter objects bound to the shared TraitProvider, so a trait is fetched only on first
 * read and then cached. Equality, hashing and text output all read those properties, which
 * resolves every trait still pending. The companion object acts as this type's factory and carries
 * its type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.Channel
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.MediaPlayback
import com.google.home.matter.standard.OnOff

/** Represents the Set Top Box device type.  */
public class GoogleSetTopBoxDevice internal constructor(
    public override val metadata: DeviceType.Metadata,
    traitProvider: TraitProvider,
    eventProvider: HasEvents,
    partsProvider: HasParts,
    public val googleTraits: GoogleTraits,
    public val standardTraits: StandardTraits
) :
    DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Points at the companion object, so code holding only a DeviceType can reach this type's
   * factory and constants.
   */
  public override val factory: DeviceTypeFactory<GoogleSetTopBoxDevice> = Companion

  /**
   * Defines the traits for Google Traits. This is a property of the device that
   * specify the traits that this device supports.
   */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * The getter object is the lazy initializer, so the traitProvider lookup runs once on first
     * read and its result, null included, is reused afterwards.
     */
    public val extendedApplicationLauncher: ExtendedApplicationLauncher? by
        lazy(ExtendedApplicationLauncherTraitGetter(traitProvider))


    public val extendedChannel: ExtendedChannel? by
        lazy(ExtendedChannelTraitGetter(traitProvider))


    public val extendedMediaPlayback: ExtendedMediaPlayback? by
        lazy(ExtendedMediaPlaybackTraitGetter(traitProvider))


    /**
     * Nullable like its siblings, so callers must handle a device that yields no value for this
     * trait.
     */
    public val mediaActivityState: MediaActivityState? by
        lazy(MediaActivityStateTraitGetter(traitProvider))


    public val extendedLevelControl: ExtendedLevelControl? by
        lazy(ExtendedLevelControlTraitGetter(traitProvider))

    /**
     * Compares the five traits in turn and returns false at the first mismatch. Reading them on
     * both objects triggers any pending lazy lookups, so a first call can cost up to ten provider
     * queries.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) return false
      if (extendedChannel != other.extendedChannel) return false
      if (extendedMediaPlayback != other.extendedMediaPlayback) return false
      if (mediaActivityState != other.mediaActivityState) return false
      if (extendedLevelControl != other.extendedLevelControl) return false

      return true
    }

    /**
     * Adds each trait's hash to a starting value of 1, and an absent trait adds 0. For example,
     * hashes 4 and 7 with the other three null give 1 + 4 + 7 = 12. Because addition ignores
     * order, values swapped between traits hash alike, but equals still tells them apart.
     */
    public override fun hashCode(): Int {
      var result = 1
      result += extendedApplicationLauncher?.hashCode() ?: 0
      result += extendedChannel?.hashCode() ?: 0
      result += extendedMediaPlayback?.hashCode() ?: 0
      result += mediaActivityState?.hashCode() ?: 0
      result += extendedLevelControl?.hashCode() ?: 0

      return result
    }

    /**
     * Every trait is followed by a comma, the last one included, before the closing parenthesis.
     */
    public override fun toString(): String {
      return "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher," +
          "extendedChannel=$extendedChannel," +
          "extendedMediaPlayback=$extendedMediaPlayback," +
          "mediaActivityState=$mediaActivityState," +
          "extendedLevelControl=$extendedLevelControl,)"
    }
  }

  /**
   * Defines the traits for Matter standard traits. This is a property of the device
   * that specify the traits that this device supports.
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {

    /**
     * Resolved once on first read, like the extended traits, through a getter bound to the same
     * traitProvider.
     */
    public val channel: Channel? by lazy(ChannelTraitGetter(traitProvider))


    /**
     * The on/off state of the device.
     */
    public val onOff: OnOff? by lazy(OnOffTraitGetter7(traitProvider))


    public val mediaPlayback: MediaPlayback? by lazy(MediaPlaybackTraitGetter(traitProvider))


    public val levelControl: LevelControl? by lazy(LevelControlTraitGetter2(traitProvider))

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (channel != other.channel) return false
      if (onOff != other.onOff) return false
      if (mediaPlayback != other.mediaPlayback) return false
      if (levelControl != other.levelControl) return false

      return true
    }

    /**
     * Uses the same summing scheme as the extended holder: 1 plus the hash of each present trait.
     */
    public override fun hashCode(): Int {
      var result = 1
      result += channel?.hashCode() ?: 0
      result += onOff?.hashCode() ?: 0
      result += mediaPlayback?.hashCode() ?: 0
      result += levelControl?.hashCode() ?: 0

      return result
    }

    public override fun toString(): String {
      return "StandardTraits(channel=$channel," +
          "onOff=$onOff," +
          "mediaPlayback=$mediaPlayback," +
          "levelControl=$levelControl,)"
    }
  }

  public override fun equals(other: Any?): Boolean {
    // Defers to DeviceType.equals first, so a false result there ends the check even before the
    // identity test. After that, the type, both trait holders and the metadata must all match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleSetTopBoxDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != this.metadata) return false

    return true
  }

  /**
   * Built only from the two holders, leaving out metadata and the base class. Objects equal under
   * equals still agree here because their holders are equal. Example: holder hashes 12 and 9 give
   * 1 + 12 + 9 = 22.
   */
  public override fun hashCode(): Int {
    var result = 1
    result = googleTraits.hashCode() + result
    result = result + standardTraits.hashCode()

    return result
  }

  /**
   * Reads each trait through the holders, resolving any not yet fetched, and nests them in the
   * same layout the holders print.
   */
  public override fun toString(): String {
    return "GoogleSetTopBoxDevice(metadata=$metadata," +
        "googleTraits=GoogleTraits(" +
        "extendedApplicationLauncher=${googleTraits.extendedApplicationLauncher}," +
        "extendedChannel=${googleTraits.extendedChannel}," +
        "extendedMediaPlayback=${googleTraits.extendedMediaPlayback}," +
        "mediaActivityState=${googleTraits.mediaActivityState}," +
        "extendedLevelControl=${googleTraits.extendedLevelControl},)," +
        "standardTraits=StandardTraits(" +
        "channel=${standardTraits.channel}," +
        "onOff=${standardTraits.onOff}," +
        "mediaPlayback=${standardTraits.mediaPlayback}," +
        "levelControl=${standardTraits.levelControl},),)"
  }
  /**
   * A factory for creating [GoogleSetTopBoxDevice] instances.
   */
  public companion object Companion : DeviceTypeFactory<GoogleSetTopBoxDevice>(
      SetTopBoxDeviceFactory, ) {
    /**
     * The Matter type ID of the device.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.015a"

    /**
     * A boolean indicating if the device is a utility device type.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns a fixed label for the factory object itself, not for any device instance.
     */
    public override fun toString(): String {
      return "matter.google.type.GoogleSetTopBoxDevice"
    }
  }
}
