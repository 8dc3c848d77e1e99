/*
 * Models a Matter casting video player as a DeviceType whose thirteen standard traits are looked
 * up through a TraitProvider the first time each is read. The outer class passes its three
 * providers to DeviceType and keeps the metadata and a StandardTraits holder. The holder wraps one
 * lazy supplier per trait and exposes each trait as a nullable property. Equality, hashing and
 * string output in both classes read those properties, so calling any of them can trigger the
 * pending lookups. The companion object is the factory for this type, built from
 * CastingVideoPlayerDeviceFactory, and every instance's factory property returns it.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

/**
 * Types representing the Matter device: Casting Video Player (0x0023)
 */
public class CastingVideoPlayerDevice
/**
 * Internal, so instances can only be created inside this module; the three providers go straight
 * to DeviceType, while metadata and standardTraits are kept here and later compared in equals.
 */
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** The set of standard traits included in this device. The traits are:
   * - [OnOff]
   * - [MediaPlayback]
   * - [KeypadInput]
   * - [ContentLauncher]
   * - [Messages]
   * - [WakeOnLan]
   * - [Channel]
   * - [TargetNavigator]
   * - [MediaInput]
   * - [LowPower]
   * - [AudioOutput]
   * - [ApplicationLauncher]
   * - [AccountLogin]
   */
  public class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * Each trait sits in a Kotlin lazy built from a supplier over the shared traitProvider. The
     * supplier runs on the first read of the matching property, and lazy's default synchronized
     * mode caches its result for every later read, including null when the device lacks the trait.
     */
    private val onOffLazy = lazy(OnOffTraitSupplier(traitProvider))

    /** The [OnOff] trait exposed by this device. */
    public val onOff: OnOff?
      get() = onOffLazy.value

    private val mediaPlaybackLazy = lazy(MediaPlaybackTraitSupplier(traitProvider))

    /** The [MediaPlayback] trait exposed by this device. */
    public val mediaPlayback: MediaPlayback?
      get() = mediaPlaybackLazy.value

    private val keypadInputLazy = lazy(KeypadInputTraitSupplier(traitProvider))

    /** The [KeypadInput] trait exposed by this device. */
    public val keypadInput: KeypadInput?
      get() = keypadInputLazy.value

    private val contentLauncherLazy = lazy(ContentLauncherTraitSupplier(traitProvider))

    /** The [ContentLauncher] trait exposed by this device. */
    public val contentLauncher: ContentLauncher?
      get() = contentLauncherLazy.value

    private val messagesLazy = lazy(MessagesTraitSupplier(traitProvider))

    /** The [Messages] trait exposed by this device. */
    public val messages: Messages?
      get() = messagesLazy.value

    private val wakeOnLanLazy = lazy(WakeOnLanTraitSupplier(traitProvider))

    /** The [WakeOnLan] trait exposed by this device. */
    public val wakeOnLan: WakeOnLan?
      get() = wakeOnLanLazy.value

    private val channelLazy = lazy(ChannelTraitSupplier(traitProvider))

    /** The [Channel] trait exposed by this device. */
    public val channel: Channel?
      get() = channelLazy.value

    private val targetNavigatorLazy = lazy(TargetNavigatorTraitSupplier(traitProvider))

    /** The [TargetNavigator] trait exposed by this device. */
    public val targetNavigator: TargetNavigator?
      get() = targetNavigatorLazy.value

    private val mediaInputLazy = lazy(MediaInputTraitSupplier(traitProvider))

    /** The [MediaInput] trait exposed by this device. */
    public val mediaInput: MediaInput?
      get() = mediaInputLazy.value

    private val lowPowerLazy = lazy(LowPowerTraitSupplier(traitProvider))

    /** The [LowPower] trait exposed by this device. */
    public val lowPower: LowPower?
      get() = lowPowerLazy.value

    private val audioOutputLazy = lazy(AudioOutputTraitSupplier(traitProvider))

    /** The [AudioOutput] trait exposed by this device. */
    public val audioOutput: AudioOutput?
      get() = audioOutputLazy.value

    private val applicationLauncherLazy = lazy(ApplicationLauncherTraitSupplier(traitProvider))

    /** The [ApplicationLauncher] trait exposed by this device. */
    public val applicationLauncher: ApplicationLauncher?
      get() = applicationLauncherLazy.value

    private val accountLoginLazy = lazy(AccountLoginTraitSupplier(traitProvider))

    /** The [AccountLogin] trait exposed by this device. */
    public val accountLogin: AccountLogin?
      get() = accountLoginLazy.value

    /**
     * Compares the two holders trait by trait in declaration order and stops at the first
     * mismatch. Reading each property on both sides resolves any lazy not yet read, so comparing
     * two fresh holders can run up to 26 supplier lookups. A trait that is null on both sides
     * counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is StandardTraits) {
        return false
      }
      if (onOff != other.onOff) {
        return false
      }
      if (mediaPlayback != other.mediaPlayback) {
        return false
      }
      if (keypadInput != other.keypadInput) {
        return false
      }
      if (contentLauncher != other.contentLauncher) {
        return false
      }
      if (messages != other.messages) {
        return false
      }
      if (wakeOnLan != other.wakeOnLan) {
        return false
      }
      if (channel != other.channel) {
        return false
      }
      if (targetNavigator != other.targetNavigator) {
        return false
      }
      if (mediaInput != other.mediaInput) {
        return false
      }
      if (lowPower != other.lowPower) {
        return false
      }
      if (audioOutput != other.audioOutput) {
        return false
      }
      if (applicationLauncher != other.applicationLauncher) {
        return false
      }
      if (accountLogin != other.accountLogin) {
        return false
      }
      return true
    }

    /**
     * Adds each trait's hash to a seed of 1, using 0 for an absent trait, so the result does not
     * depend on trait order and Int overflow simply wraps. For example, if only onOff is present
     * and hashes to 5, the result is 1 + 5 = 6. Equal holders hold equal trait values, so they
     * produce the same sum.
     */
    public override fun hashCode(): Int {
      var hash = 1
      hash += onOff?.hashCode() ?: 0
      hash += mediaPlayback?.hashCode() ?: 0
      hash += keypadInput?.hashCode() ?: 0
      hash += contentLauncher?.hashCode() ?: 0
      hash += messages?.hashCode() ?: 0
      hash += wakeOnLan?.hashCode() ?: 0
      hash += channel?.hashCode() ?: 0
      hash += targetNavigator?.hashCode() ?: 0
      hash += mediaInput?.hashCode() ?: 0
      hash += lowPower?.hashCode() ?: 0
      hash += audioOutput?.hashCode() ?: 0
      hash += applicationLauncher?.hashCode() ?: 0
      hash += accountLogin?.hashCode() ?: 0
      return hash
    }

    /**
     * Lists every trait as name=value in declaration order, printing null for a trait the device
     * does not expose; building the string resolves all thirteen lazies.
     */
    public override fun toString(): String = buildString {
      append("StandardTraits(")
      append("onOff=")
      append(onOff)
      append(",")
      append("mediaPlayback=")
      append(mediaPlayback)
      append(",")
      append("keypadInput=")
      append(keypadInput)
      append(",")
      append("contentLauncher=")
      append(contentLauncher)
      append(",")
      append("messages=")
      append(messages)
      append(",")
      append("wakeOnLan=")
      append(wakeOnLan)
      append(",")
      append("channel=")
      append(channel)
      append(",")
      append("targetNavigator=")
      append(targetNavigator)
      append(",")
      append("mediaInput=")
      append(mediaInput)
      append(",")
      append("lowPower=")
      append(lowPower)
      append(",")
      append("audioOutput=")
      append(audioOutput)
      append(",")
      append("applicationLauncher=")
      append(applicationLauncher)
      append(",")
      append("accountLogin=")
      append(accountLogin)
      append(",")
      append(")")
    }
  }

  // Returns the companion object, so all instances report one shared factory for this device type.
  public override val factory: DeviceTypeFactory<CastingVideoPlayerDevice>
    get() = CastingVideoPlayerDevice

  // Runs the base DeviceType check first and returns false if it fails. It then requires the same
  // class, equal standardTraits and equal metadata, so the identity shortcut is reached only after
  // the base check passes.
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is CastingVideoPlayerDevice) {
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

  // Derives the hash from standardTraits alone, as 1 plus its hash, so a standardTraits hash of 6
  // gives 7. Leaving metadata out still keeps equal devices at equal hashes, because equals also
  // requires equal standardTraits.
  public override fun hashCode(): Int {
    var hash = 1
    hash += standardTraits.hashCode()
    return hash
  }

  // Starts with the metadata and the holder's own string, and that string already lists every
  // trait value, so building it resolves all the trait lazies.
  public override fun toString(): String = buildString {
    append("CastingVideoPlayerDevice(")
    append("metadata=")
    append(metadata)
    append(",")
    append("standardTraits=")
    append(standardTraits)
    append("(")
    append("onOff=")
    append(standardTraits)
    append(".onOff,")
    append("mediaPlayback=")
    append(standardTraits)
    append(".mediaPlayback,")
    append("keypadInput=")
    append(standardTraits)
    append(".keypadInput,")
    append("contentLauncher=")
    append(standardTraits)
    append(".contentLauncher,")
    append("messages=")
    append(standardTraits)
    append(".messages,")
    append("wakeOnLan=")
    append(standardTraits)
    append(".wakeOnLan,")
    append("channel=")
    append(standardTraits)
    append(".channel,")
    append("targetNavigator=")
    append(standardTraits)
    append(".targetNavigator,")
    append("mediaInput=")
    append(standardTraits)
    append(".mediaInput,")
    append("lowPower=")
    append(standardTraits)
    append(".lowPower,")
    append("audioOutput=")
    append(standardTraits)
    append(".audioOutput,")
    append("applicationLauncher=")
    append(standardTraits)
    append(".applicationLauncher,")
    append("accountLogin=")
    append(standardTraits)
    append(".accountLogin,")
    append(")")
    append(",")
    append(")")
  }

  // The factory calls the internal constructor, so changing that constructor's parameters or
  // their order changes what the factory must supply.
  public companion object : DeviceTypeFactory<CastingVideoPlayerDevice>(
    CastingVideoPlayerDeviceFactory
  ) {
    /**
     * As a const val this string is inlined into callers at compile time, so they can use it in
     * annotations or when branches without loading the companion, but changing it means
     * recompiling those callers.
     */
    public const val TYPE_ID: String = "home.matter.0000.types.0023"

    /**
     * Fixed at false for this type; being a const val, its value is copied into callers at compile
     * time, just like TYPE_ID.
     */
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Gives the companion a fixed name in place of the default object string. The companion is
     * also the factory returned by every instance's factory property, so that factory prints under
     * this name too.
     */
    public override fun toString(): String = "matter.standard.type.CastingVideoPlayerDevice"
  }
}
