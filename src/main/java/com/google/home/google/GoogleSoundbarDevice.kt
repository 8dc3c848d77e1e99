/*
 * Models a soundbar device type whose capabilities come from a TraitProvider through two holders,
 * one for Google-specific traits and one for standard Matter traits. Each trait is fetched lazily
 * on first read, and the result, null included, is kept. The companion object is the factory for
 * this type, and every instance returns it from factory. Equality, hashing and text are built from
 * both holders, so calling any of them forces every trait lookup.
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

public class GoogleSoundbarDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The companion is this type's DeviceTypeFactory, built on GoogleSoundbarDeviceFactory. Its
   * toString returns the qualified type name instead of an object description.
   */
  public companion object : DeviceTypeFactory<GoogleSoundbarDevice>(GoogleSoundbarDeviceFactory) {
    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Being const, TYPE_ID is inlined at compile time into any code that reads it.
     */
    public const val TYPE_ID: String = "home.matter.6006.types.0151"

    override fun toString(): String = "matter.google.type.GoogleSoundbarDevice"
  }

  /**
   * Storing Companion in a field lets factory return it directly, so all instances share the one
   * companion object.
   */
  private val typeFactory: DeviceTypeFactory<GoogleSoundbarDevice> = Companion

  public override val factory: DeviceTypeFactory<GoogleSoundbarDevice>
    get() = typeFactory

  /**
   * Each property calls getTrait at most once, because by lazy runs its initializer on first read
   * (synchronized by default) and returns the stored value afterwards. A trait absent at that
   * first read stays null for this holder's lifetime.
   */
  public class GoogleTraits(traitProvider: TraitProvider) {
    public val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy {
      traitProvider.getTrait(ExtendedApplicationLauncher)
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
     * Reading each property here triggers its lookup. With no traits present the text is
     * GoogleTraits(extendedApplicationLauncher=null,…,extendedLevelControl=null,), keeping a comma
     * after the last field.
     */
    override fun toString(): String =
        "GoogleTraits(extendedApplicationLauncher=" + "$extendedApplicationLauncher" + "," +
            "extendedMediaInput=" +
            "$extendedMediaInput" +
            "," +
            "extendedMediaPlayback=" +
            "$extendedMediaPlayback" +
            "," +
            "mediaActivityState=" +
            "$mediaActivityState" +
            "," +
            "extendedLevelControl=" +
            "$extendedLevelControl" +
            "," +
            ")"

    /**
     * Holders are equal when all five traits compare equal with ==. So two holders that both lack
     * every trait are equal even over different providers.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) return false
      if (extendedMediaInput != other.extendedMediaInput) return false
      if (extendedMediaPlayback != other.extendedMediaPlayback) return false
      if (mediaActivityState != other.mediaActivityState) return false
      if (extendedLevelControl != other.extendedLevelControl) return false
      return true
    }

    override fun hashCode(): Int {
      var result = extendedApplicationLauncher?.hashCode() ?: 0
      // Only the first hash is incremented; the others are plain sums. With all traits null: 0,
      // then 1, then adding four zeros gives 1.
      result++
      result += extendedMediaInput?.hashCode() ?: 0
      result += extendedMediaPlayback?.hashCode() ?: 0
      result += mediaActivityState?.hashCode() ?: 0
      result += extendedLevelControl?.hashCode() ?: 0
      return result
    }
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    public val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }

    public val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    override fun toString(): String =
        "StandardTraits(onOff=" +
            "$onOff" +
            "," +
            "mediaPlayback=" +
            "$mediaPlayback" +
            "," +
            "levelControl=" +
            "$levelControl" +
            "," +
            ")"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (onOff != other.onOff) return false
      if (mediaPlayback != other.mediaPlayback) return false
      if (levelControl != other.levelControl) return false
      return true
    }

    /**
     * Same scheme as GoogleTraits: with onOff, mediaPlayback and levelControl all null, the hash
     * is 1.
     */
    override fun hashCode(): Int {
      var result = onOff?.hashCode() ?: 0
      result++
      result += mediaPlayback?.hashCode() ?: 0
      result += levelControl?.hashCode() ?: 0
      return result
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base-class check runs before even the identity test, so a false from DeviceType decides
    // the result. After it, the type, both holders and metadata must all match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleSoundbarDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Metadata is excluded, which stays consistent with equals. With every trait null each holder
   * hashes to 1, so this returns 1 + 1 + 1 = 3.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result++
    result += standardTraits.hashCode()
    return result
  }

  /**
   * The holders are expanded from their properties rather than by their own toString, each group
   * ending in a trailing comma.
   */
  override fun toString(): String =
      "GoogleSoundbarDevice(" +
          "metadata=" +
          "$metadata" +
          "," +
          "googleTraits=" +
          "GoogleTraits" +
          "(extendedApplicationLauncher=" +
          "${googleTraits.extendedApplicationLauncher}" +
          "," +
          "extendedMediaInput=" +
          "${googleTraits.extendedMediaInput}" +
          "," +
          "extendedMediaPlayback=" +
          "${googleTraits.extendedMediaPlayback}" +
          "," +
          "mediaActivityState=" +
          "${googleTraits.mediaActivityState}" +
          "," +
          "extendedLevelControl=" +
          "${googleTraits.extendedLevelControl}" +
          "," +
          ")," +
          "standardTraits=" +
          "StandardTraits" +
          "(onOff=" +
          "${standardTraits.onOff}" +
          "," +
          "mediaPlayback=" +
          "${standardTraits.mediaPlayback}" +
          "," +
          "levelControl=" +
          "${standardTraits.levelControl}" +
          "," +
          ")," +
          ")"
}
