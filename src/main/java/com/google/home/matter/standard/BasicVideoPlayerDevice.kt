/*
 * Models a video-player device type whose standard traits are fetched from a trait provider only
 * when first read. Each device holds its metadata and a StandardTraits bundle, and the companion
 * object acts as the shared factory, built on BasicVideoPlayerFactory and carrying the type id.
 * Equality and hashing of a device depend only on metadata and standardTraits. Comparing or
 * hashing a StandardTraits reads every lazy property, so it performs all ten trait lookups.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The BasicVideoPlayer device type: its traits through [BasicVideoPlayerFactory]. */
public class BasicVideoPlayerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion, so every instance of this type reports the same factory object.
   */
  override val factory: DeviceTypeFactory<BasicVideoPlayerDevice> = Companion

  /**
   * The providers passed to the constructor take no part in equality, so devices built from
   * different providers are equal when their metadata and traits match.
   */
  override fun equals(other: Any?): Boolean =
    other is BasicVideoPlayerDevice && metadata == other.metadata && standardTraits == other.standardTraits

  /**
   * Hashes exactly the two values that equals compares, which keeps equal devices at equal hash
   * codes.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits).hashCode()

  override fun toString(): String = "BasicVideoPlayerDevice(metadata=$metadata, standardTraits=$standardTraits)"

  public companion object : DeviceTypeFactory<BasicVideoPlayerDevice>(BasicVideoPlayerFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0028"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.BasicVideoPlayerDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each lazy property calls getTrait at most once, using the default synchronized mode; a null
     * result for a missing trait is cached too and is never looked up again.
     */
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    public val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }
    public val keypadInput: KeypadInput? by lazy { traitProvider.getTrait(KeypadInput) }
    public val messages: Messages? by lazy { traitProvider.getTrait(Messages) }
    public val wakeOnLan: WakeOnLan? by lazy { traitProvider.getTrait(WakeOnLan) }
    public val channel: Channel? by lazy { traitProvider.getTrait(Channel) }
    public val targetNavigator: TargetNavigator? by lazy { traitProvider.getTrait(TargetNavigator) }
    public val mediaInput: MediaInput? by lazy { traitProvider.getTrait(MediaInput) }
    public val lowPower: LowPower? by lazy { traitProvider.getTrait(LowPower) }
    public val audioOutput: AudioOutput? by lazy { traitProvider.getTrait(AudioOutput) }

    /**
     * Reading each property on both sides forces every pending trait lookup on both objects, even
     * where an earlier pair already differs only in later checks.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && onOff == other.onOff && mediaPlayback == other.mediaPlayback && keypadInput == other.keypadInput && messages == other.messages && wakeOnLan == other.wakeOnLan && channel == other.channel && targetNavigator == other.targetNavigator && mediaInput == other.mediaInput && lowPower == other.lowPower && audioOutput == other.audioOutput

    /**
     * Reads all ten lazy properties, so hashing also triggers any lookups that have not yet run.
     */
    override fun hashCode(): Int = listOf<Any?>(onOff, mediaPlayback, keypadInput, messages, wakeOnLan, channel, targetNavigator, mediaInput, lowPower, audioOutput).hashCode()

    override fun toString(): String = "StandardTraits(onOff=$onOff, mediaPlayback=$mediaPlayback, keypadInput=$keypadInput, messages=$messages, wakeOnLan=$wakeOnLan, channel=$channel, targetNavigator=$targetNavigator, mediaInput=$mediaInput, lowPower=$lowPower, audioOutput=$audioOutput)"
  }
}
