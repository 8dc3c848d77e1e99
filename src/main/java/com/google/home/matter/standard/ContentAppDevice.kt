/*
 * Represents a ContentApp device by pairing its metadata with two holders of optional traits: one
 * for the Google traits and one for the standard Matter traits. The trait, event and parts
 * providers go to the DeviceType base. Each holder asks its TraitProvider for a trait only when
 * that trait is first read, and it keeps the answer, null included. Equality, hashing and the text
 * form of the device all go through the metadata and both holders. Comparing or hashing two
 * devices therefore runs every trait lookup that has not yet happened.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.google.ExtendedApplicationLauncher
import com.google.home.google.ExtendedMediaPlayback
import com.google.home.google.MediaActivityState

/** The ContentApp device type: its traits through [ContentAppDeviceTypeFactory.instance]. */
public class ContentAppDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Every instance returns the same companion, so all ContentApp devices share one factory.
   */
  override val factory: DeviceTypeFactory<ContentAppDevice> = Companion

  /**
   * The providers passed to the constructor take no part here. Two devices with equal metadata and
   * equal trait values compare equal even when they were built from different providers.
   */
  override fun equals(other: Any?): Boolean =
    other is ContentAppDevice && metadata == other.metadata && standardTraits == other.standardTraits && googleTraits == other.googleTraits

  /**
   * Hashes the same three values that equals compares, so equal devices hash alike.
   */
  override fun hashCode(): Int = listOf<Any?>(metadata, standardTraits, googleTraits).hashCode()

  override fun toString(): String = "ContentAppDevice(metadata=$metadata, standardTraits=$standardTraits, googleTraits=$googleTraits)"

  /**
   * The factory takes its setup from ContentAppDeviceTypeFactory.instance. TYPE_ID and
   * IS_UTILITY_TYPE are constants published on it.
   */
  public companion object : DeviceTypeFactory<ContentAppDevice>(ContentAppDeviceTypeFactory.instance) {
    public const val TYPE_ID: String = "home.matter.0000.types.0024"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.ContentAppDevice"
  }

  /** The Google traits of this device type, looked up on first read. */
  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Kotlin lazy runs the lookup once, in its default synchronized mode, and caches whatever
     * getTrait returns. A trait that is absent at first read therefore stays null for the lifetime
     * of this holder.
     */
    public val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy { traitProvider.getTrait(ExtendedApplicationLauncher) }
    public val extendedMediaPlayback: ExtendedMediaPlayback? by lazy { traitProvider.getTrait(ExtendedMediaPlayback) }
    public val mediaActivityState: MediaActivityState? by lazy { traitProvider.getTrait(MediaActivityState) }

    /**
     * Reading each property here runs any lookup not yet done, on both this holder and the other.
     */
    override fun equals(other: Any?): Boolean =
      other is GoogleTraits && extendedApplicationLauncher == other.extendedApplicationLauncher && extendedMediaPlayback == other.extendedMediaPlayback && mediaActivityState == other.mediaActivityState

    override fun hashCode(): Int = listOf<Any?>(extendedApplicationLauncher, extendedMediaPlayback, mediaActivityState).hashCode()

    override fun toString(): String = "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher, extendedMediaPlayback=$extendedMediaPlayback, mediaActivityState=$mediaActivityState)"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Uses the same one-time lookup as GoogleTraits. Each of the eight properties resolves on its
     * own, so reading one does not fetch the others.
     */
    public val keypadInput: KeypadInput? by lazy { traitProvider.getTrait(KeypadInput) }
    public val applicationLauncher: ApplicationLauncher? by lazy { traitProvider.getTrait(ApplicationLauncher) }
    public val applicationBasic: ApplicationBasic? by lazy { traitProvider.getTrait(ApplicationBasic) }
    public val channel: Channel? by lazy { traitProvider.getTrait(Channel) }
    public val targetNavigator: TargetNavigator? by lazy { traitProvider.getTrait(TargetNavigator) }
    public val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }
    public val contentLauncher: ContentLauncher? by lazy { traitProvider.getTrait(ContentLauncher) }
    public val accountLogin: AccountLogin? by lazy { traitProvider.getTrait(AccountLogin) }

    /**
     * Forces all eight lookups on both holders. Two holders whose traits all resolved to null
     * compare equal.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && keypadInput == other.keypadInput && applicationLauncher == other.applicationLauncher && applicationBasic == other.applicationBasic && channel == other.channel && targetNavigator == other.targetNavigator && mediaPlayback == other.mediaPlayback && contentLauncher == other.contentLauncher && accountLogin == other.accountLogin

    override fun hashCode(): Int = listOf<Any?>(keypadInput, applicationLauncher, applicationBasic, channel, targetNavigator, mediaPlayback, contentLauncher, accountLogin).hashCode()

    override fun toString(): String = "StandardTraits(keypadInput=$keypadInput, applicationLauncher=$applicationLauncher, applicationBasic=$applicationBasic, channel=$channel, targetNavigator=$targetNavigator, mediaPlayback=$mediaPlayback, contentLauncher=$contentLauncher, accountLogin=$accountLogin)"
  }
}
