/*
 * Models a streaming box as a DeviceType with two trait holders: GoogleTraits, with six traits,
 * and StandardTraits, with four. Each trait is looked up from the TraitProvider through its own
 * getter or supplier the first time it is read, and the result is cached. Equality needs the base
 * DeviceType check to pass and both holders and the metadata to match. The hash sums only the two
 * holders' hashes. The companion object, built on GoogleStreamingBoxDeviceFactory, is returned by
 * factory and serves as the shared factory for this type.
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

/** Streaming box device type */
public class GoogleStreamingBoxDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Returns the companion, so all instances share one factory.
   */
  override val factory: DeviceTypeFactory<GoogleStreamingBoxDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // The base-class check comes first; the identity test and field comparisons run only when it
    // passes.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleStreamingBoxDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Summing starts at 1. Metadata is not included, which still agrees with equals, because
    // devices that are equal also have equal holders.
    var hash = 1
    hash += googleTraits.hashCode()
    hash += standardTraits.hashCode()
    return hash
  }

  override fun toString(): String {
    val builder = StringBuilder()
    builder.append("GoogleStreamingBoxDevice(metadata=").append(metadata).append(",")
    // The holder is appended whole, then a parenthesized section repeats the holder's string
    // before each literal suffix such as .extendedChannel.
    builder
      .append("googleTraits=")
      .append(googleTraits)
      .append("(")
      .append("extendedApplicationLauncher=")
      .append(googleTraits)
      .append(".extendedApplicationLauncher,")
      .append("extendedChannel=")
      .append(googleTraits)
      .append(".extendedChannel,")
      .append("extendedMediaInput=")
      .append(googleTraits)
      .append(".extendedMediaInput,")
      .append("extendedMediaPlayback=")
      .append(googleTraits)
      .append(".extendedMediaPlayback,")
      .append("mediaActivityState=")
      .append(googleTraits)
      .append(".mediaActivityState,")
      .append("extendedLevelControl=")
      .append(googleTraits)
      .append(".extendedLevelControl,")
      .append(")")
      .append(",")
    // Same pattern as the Google section, covering the four standard trait names.
    builder
      .append("standardTraits=")
      .append(standardTraits)
      .append("(")
      .append("onOff=")
      .append(standardTraits)
      .append(".onOff,")
      .append("channel=")
      .append(standardTraits)
      .append(".channel,")
      .append("mediaPlayback=")
      .append(standardTraits)
      .append(".mediaPlayback,")
      .append("levelControl=")
      .append(standardTraits)
      .append(".levelControl,")
      .append(")")
      .append(",")
    builder.append(")")
    return builder.toString()
  }

  /** Google traits of the GoogleStreamingBoxDevice  */
  public class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * Resolved through ExtendedApplicationLauncherTraitGetter on first read and cached by the
     * synchronized default of lazy. It may be null.
     */
    public val extendedApplicationLauncher: ExtendedApplicationLauncher? by
      lazy(ExtendedApplicationLauncherTraitGetter(traitProvider))

    public val extendedChannel: ExtendedChannel? by
      lazy(ExtendedChannelTraitGetter(traitProvider))

    public val extendedMediaInput: ExtendedMediaInput? by
      lazy(ExtendedMediaInputTraitGetter(traitProvider))

    public val extendedMediaPlayback: ExtendedMediaPlayback? by
      lazy(ExtendedMediaPlaybackTraitGetter(traitProvider))

    public val mediaActivityState: MediaActivityState? by
      lazy(MediaActivityStateTraitGetter(traitProvider))

    public val extendedLevelControl: ExtendedLevelControl? by
      lazy(ExtendedLevelControlTraitGetter(traitProvider))

    /**
     * Each comparison reads a lazy trait, so calling equals resolves every trait on both holders
     * that is not yet cached. The first difference found returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) return false
      if (extendedChannel != other.extendedChannel) return false
      if (extendedMediaInput != other.extendedMediaInput) return false
      if (extendedMediaPlayback != other.extendedMediaPlayback) return false
      if (mediaActivityState != other.mediaActivityState) return false
      if (extendedLevelControl != other.extendedLevelControl) return false
      return true
    }

    override fun hashCode(): Int {
      // Each null trait adds 0. Example: with only extendedChannel present, hashing to 7, the
      // result is 1 + 7 = 8.
      var hash = 1
      hash += (extendedApplicationLauncher?.hashCode() ?: 0)
      hash += (extendedChannel?.hashCode() ?: 0)
      hash += (extendedMediaInput?.hashCode() ?: 0)
      hash += (extendedMediaPlayback?.hashCode() ?: 0)
      hash += (mediaActivityState?.hashCode() ?: 0)
      hash += (extendedLevelControl?.hashCode() ?: 0)
      return hash
    }

    /**
     * Reading the traits here also forces their lookups. Null traits print as null, and a trailing
     * comma comes before the closing parenthesis.
     */
    override fun toString(): String {
      val builder = StringBuilder()
      builder
        .append("GoogleTraits(")
        .append("extendedApplicationLauncher=").append(extendedApplicationLauncher).append(",")
        .append("extendedChannel=").append(extendedChannel).append(",")
        .append("extendedMediaInput=").append(extendedMediaInput).append(",")
        .append("extendedMediaPlayback=").append(extendedMediaPlayback).append(",")
        .append("mediaActivityState=").append(mediaActivityState).append(",")
        .append("extendedLevelControl=").append(extendedLevelControl).append(",")
        .append(")")
      return builder.toString()
    }
  }

  /** Standard traits of the GoogleStreamingBoxDevice  */
  public class StandardTraits(traitProvider: TraitProvider) {

    /**
     * Uses OnOffTraitSupplier, where channel uses a getter. Each property calls only the callable
     * it was given, once, on first access.
     */
    public val onOff: OnOff? by
      lazy(OnOffTraitSupplier(traitProvider))

    public val channel: Channel? by
      lazy(ChannelTraitGetter(traitProvider))

    public val mediaPlayback: MediaPlayback? by
      lazy(MediaPlaybackTraitSupplier(traitProvider))

    public val levelControl: LevelControl? by
      lazy(LevelControlTraitSupplier(traitProvider))

    /**
     * Compares all four standard traits in order and returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (channel != other.channel) return false
      if (mediaPlayback != other.mediaPlayback) return false
      if (levelControl != other.levelControl) return false
      return true
    }

    override fun hashCode(): Int {
      // Example: onOff hashing to 2, levelControl to 3, and the others null gives 1 + 2 + 0 + 0 +
      // 3 = 6.
      var hash = 1
      hash += (onOff?.hashCode() ?: 0)
      hash += (channel?.hashCode() ?: 0)
      hash += (mediaPlayback?.hashCode() ?: 0)
      hash += (levelControl?.hashCode() ?: 0)
      return hash
    }

    /**
     * Reading the four traits here triggers any lookups still pending.
     */
    override fun toString(): String {
      val builder = StringBuilder()
      builder
        .append("StandardTraits(")
        .append("onOff=").append(onOff).append(",")
        .append("channel=").append(channel).append(",")
        .append("mediaPlayback=").append(mediaPlayback).append(",")
        .append("levelControl=").append(levelControl).append(",")
        .append(")")
      return builder.toString()
    }
  }

  /**
   * The factory property returns this object, so one factory serves every streaming box.
   */
  public companion object :
    DeviceTypeFactory<GoogleStreamingBoxDevice>(GoogleStreamingBoxDeviceFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false
    public const val TYPE_ID: String = "home.matter.6006.types.0152"
    override fun toString() = "matter.google.type.GoogleStreamingBoxDevice"
  }
}
