/*
 * Defines a TV device type on DeviceType whose traits sit in two nested holders: one for Google
 * extended traits and one for standard Matter traits. Each holder takes a TraitProvider and
 * resolves each trait lazily on first read, so a trait that getTrait does not supply stays null.
 * Device equality chains super.equals, both holders and the metadata, while hashing sums only the
 * holders' hashes. The companion object is the factory that `factory` returns, and it also carries
 * the type constants.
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

/**
 * The constructor passes the three providers to DeviceType and keeps only the metadata and the two
 * holders as properties. The holders arrive ready-made, so this class never calls getTrait itself.
 */
public class GoogleTVDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion object, so every instance shares one factory.
   */
  override val factory: DeviceTypeFactory<GoogleTVDevice>
    get() = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The lazy delegate calls getTrait once, on first read, and caches that result, including
     * null. Later reads never go back to the provider. Every other trait property in both holders
     * follows this pattern.
     */
    public val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy {
      traitProvider.getTrait(ExtendedApplicationLauncher)
    }

    public val extendedChannel: ExtendedChannel? by lazy {
      traitProvider.getTrait(ExtendedChannel)
    }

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

    /**
     * Compares the traits one by one and reads each lazy property on both sides. Calling equals
     * therefore resolves any trait not yet fetched. Two holders with all six traits absent compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true;
      if (other !is GoogleTraits) return false;
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) return false;
      if (extendedChannel != other.extendedChannel) return false;
      if (extendedMediaInput != other.extendedMediaInput) return false;
      if (extendedMediaPlayback != other.extendedMediaPlayback) return false;
      if (mediaActivityState != other.mediaActivityState) return false;
      if (extendedLevelControl != other.extendedLevelControl) return false;
      return true;
    }

    /**
     * Starts at 1 and adds each trait's hash, using 0 for an absent trait. Because addition
     * ignores order, a launcher hash of 10 and a channel hash of 20 give 31 whichever way round
     * they are. Like equals, this forces every lazy lookup.
     */
    override fun hashCode(): Int {
      var result = 1;
      result += 1 * (extendedApplicationLauncher?.hashCode() ?: 0);
      result += 1 * (extendedChannel?.hashCode() ?: 0);
      result += 1 * (extendedMediaInput?.hashCode() ?: 0);
      result += 1 * (extendedMediaPlayback?.hashCode() ?: 0);
      result += 1 * (mediaActivityState?.hashCode() ?: 0);
      result += 1 * (extendedLevelControl?.hashCode() ?: 0);
      return result;
    }

    /**
     * Reads every property, so printing also triggers all the lookups. Each entry ends with a
     * comma, the last one included.
     */
    override fun toString(): String = "GoogleTraits(extendedApplicationLauncher=${extendedApplicationLauncher},extendedChannel=${extendedChannel},extendedMediaInput=${extendedMediaInput},extendedMediaPlayback=${extendedMediaPlayback},mediaActivityState=${mediaActivityState},extendedLevelControl=${extendedLevelControl},)"
  }

  /**
   * Uses the same lazy, nullable pattern as GoogleTraits, here over four standard traits.
   */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val channel: Channel? by lazy {
      traitProvider.getTrait(Channel)
    }

    public val mediaPlayback: MediaPlayback? by lazy {
      traitProvider.getTrait(MediaPlayback)
    }

    public val onOff: OnOff? by lazy {
      traitProvider.getTrait(OnOff)
    }

    public val levelControl: LevelControl? by lazy {
      traitProvider.getTrait(LevelControl)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true;
      if (other !is StandardTraits) return false;
      if (channel != other.channel) return false;
      if (mediaPlayback != other.mediaPlayback) return false;
      if (onOff != other.onOff) return false;
      if (levelControl != other.levelControl) return false;
      return true;
    }

    /**
     * With all four traits null the result is 1, the same as an empty GoogleTraits.
     */
    override fun hashCode(): Int {
      var result = 1;
      result += 1 * (channel?.hashCode() ?: 0);
      result += 1 * (mediaPlayback?.hashCode() ?: 0);
      result += 1 * (onOff?.hashCode() ?: 0);
      result += 1 * (levelControl?.hashCode() ?: 0);
      return result;
    }

    override fun toString(): String = "StandardTraits(channel=${channel},mediaPlayback=${mediaPlayback},onOff=${onOff},levelControl=${levelControl},)"
  }

  /**
   * super.equals runs before the identity check, so even comparing an instance with itself depends
   * on the base-class result. After that, both holders and the metadata must match.
   */
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleTVDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Metadata is left out of the hash. Equal devices still hash equally because equals also
   * requires equal holders, but devices that differ only in metadata collide. Reading the holder
   * hashes resolves all ten lazy traits.
   */
  public override fun hashCode(): Int {
    var result = 1
    result += 1 * googleTraits.hashCode()
    result += 1 * standardTraits.hashCode()
    return result
  }

  /**
   * Builds each holder's text inline from its traits instead of calling the holder's toString,
   * giving the same layout.
   */
  public override fun toString(): String =
      "GoogleTVDevice(metadata=$metadata,googleTraits=GoogleTraits(extendedApplicationLauncher=${googleTraits.extendedApplicationLauncher},extendedChannel=${googleTraits.extendedChannel},extendedMediaInput=${googleTraits.extendedMediaInput},extendedMediaPlayback=${googleTraits.extendedMediaPlayback},mediaActivityState=${googleTraits.mediaActivityState},extendedLevelControl=${googleTraits.extendedLevelControl},),standardTraits=StandardTraits(channel=${standardTraits.channel},mediaPlayback=${standardTraits.mediaPlayback},onOff=${standardTraits.onOff},levelControl=${standardTraits.levelControl},),)"

  /**
   * The companion is both the factory returned by `factory` and the holder of the type constants.
   * It passes TvTypeFactory to the DeviceTypeFactory constructor.
   */
  public companion object Companion : DeviceTypeFactory<GoogleTVDevice>(TvTypeFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0155"

    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns a fixed name that differs from TYPE_ID.
     */
    public override fun toString() =
        "matter.google.type.GoogleTVDevice"
  }
}
