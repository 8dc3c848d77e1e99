/*
 * Wraps one game console device by grouping its traits into two holders, one for the standard
 * namespace and one for the Google namespace, each built over the same kind of TraitProvider.
 * Every trait is fetched from the provider only on first read and then cached, so a trait the
 * device lacks reads as null. Equality, hashing and text output all read these cached traits,
 * which means calling any of them fetches every trait that has not been read yet.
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
 * The [GoogleGameConsoleDevice] class represents a GameConsoleDevice type in the Google ecosystem.
 *
 * This class contains [standardTraits] and [googleTraits] inside.
 *
 * ### Standard Traits
 * - On / off control
 * - Media playback control
 * - Level control
 *
 * ### Google Traits
 * - Extended application launcher
 * - Extended media input information
 * - Extended media playback information
 * - Media activity state
 * - Extended level control information
 *
 */
class GoogleGameConsoleDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** Traits of matter spec under `matter::google` namespace. */
  val googleTraits: GoogleTraits,
  /** Traits of matter spec under `matter::standard` namespace. */
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The constructor is internal, so only this module creates a holder, and a new holder has
   * fetched no trait yet.
   */
  class StandardTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The first read calls getTrait. Later reads return that cached result, including a null one,
     * and the default Kotlin lazy makes the first fetch thread-safe.
     */
    val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }
    val mediaPlayback: MediaPlayback? by lazy { traitProvider.getTrait(MediaPlayback) }
    val levelControl: LevelControl? by lazy { traitProvider.getTrait(LevelControl) }

    /**
     * Each trait is compared with its own equals, so both holders fetch all three traits from
     * their providers.
     */
    override fun equals(other: Any?): Boolean {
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
      if (levelControl != other.levelControl) {
        return false
      }
      return true
    }

    /**
     * Hashing sums the traits' hashes onto a seed of 1, and an absent trait adds 0, so a holder
     * with no traits hashes to 1. Because the terms are added, the order of the terms does not
     * affect the result.
     */
    override fun hashCode(): Int {
      var result = 1
      result += onOff?.hashCode() ?: 0
      result += mediaPlayback?.hashCode() ?: 0
      result += levelControl?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "StandardTraits(onOff=$onOff,mediaPlayback=$mediaPlayback,levelControl=$levelControl,)"
    }
  }

  /**
   * This holder works like StandardTraits but covers the five Google-namespace traits. Its
   * constructor is internal too.
   */
  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    val extendedApplicationLauncher: ExtendedApplicationLauncher? by lazy {
      traitProvider.getTrait(ExtendedApplicationLauncher)
    }
    val extendedMediaInput: ExtendedMediaInput? by lazy {
      traitProvider.getTrait(ExtendedMediaInput)
    }
    val extendedMediaPlayback: ExtendedMediaPlayback? by lazy {
      traitProvider.getTrait(ExtendedMediaPlayback)
    }
    val mediaActivityState: MediaActivityState? by lazy {
      traitProvider.getTrait(MediaActivityState)
    }
    val extendedLevelControl: ExtendedLevelControl? by lazy {
      traitProvider.getTrait(ExtendedLevelControl)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (extendedApplicationLauncher != other.extendedApplicationLauncher) {
        return false
      }
      if (extendedMediaInput != other.extendedMediaInput) {
        return false
      }
      if (extendedMediaPlayback != other.extendedMediaPlayback) {
        return false
      }
      if (mediaActivityState != other.mediaActivityState) {
        return false
      }
      if (extendedLevelControl != other.extendedLevelControl) {
        return false
      }
      return true
    }

    /**
     * The seed is 1 and absent traits add 0, so with all five traits absent the hash is 1.
     */
    override fun hashCode(): Int {
      var result = 1
      result += extendedApplicationLauncher?.hashCode() ?: 0
      result += extendedMediaInput?.hashCode() ?: 0
      result += extendedMediaPlayback?.hashCode() ?: 0
      result += mediaActivityState?.hashCode() ?: 0
      result += extendedLevelControl?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(extendedApplicationLauncher=$extendedApplicationLauncher," +
        "extendedMediaInput=$extendedMediaInput," +
        "extendedMediaPlayback=$extendedMediaPlayback," +
        "mediaActivityState=$mediaActivityState," +
        "extendedLevelControl=$extendedLevelControl,)"
    }
  }

  /** Check if this device is identical (down to the instances of all the traits) to another. */
  override fun equals(other: Any?): Boolean {
    // The base DeviceType comparison runs first, so two devices are equal only when that base
    // check also passes.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleGameConsoleDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (standardTraits != other.standardTraits) {
      return false
    }
    // Metadata is compared only after both trait holders have matched.
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /** Return a hash code value for matter device instance. */
  override fun hashCode(): Int {
    // Metadata is left out of the hash. Equal devices still get equal hashes because equals
    // requires both trait holders to match. With every trait absent, the result is 1 + 1 + 1 = 3.
    var result = googleTraits.hashCode()
    result = result + 1 + standardTraits.hashCode()
    return result
  }

  /**
   * The trait values are read directly, in the same format the nested toString methods produce,
   * and any trait not yet read is fetched here.
   */
  override fun toString(): String {
    return "GoogleGameConsoleDevice(metadata=$metadata," +
      "googleTraits=GoogleTraits(extendedApplicationLauncher=${googleTraits.extendedApplicationLauncher}," +
      "extendedMediaInput=${googleTraits.extendedMediaInput}," +
      "extendedMediaPlayback=${googleTraits.extendedMediaPlayback}," +
      "mediaActivityState=${googleTraits.mediaActivityState}," +
      "extendedLevelControl=${googleTraits.extendedLevelControl},)," +
      "standardTraits=StandardTraits(onOff=${standardTraits.onOff}," +
      "mediaPlayback=${standardTraits.mediaPlayback}," +
      "levelControl=${standardTraits.levelControl},),)"
  }

  /**
   * The factory is the companion object below, so every instance shares one factory.
   */
  override val factory: DeviceTypeFactory<GoogleGameConsoleDevice> = GoogleGameConsoleDevice

  /**
   * The companion is built on GameConsoleDeviceFactory, and its toString gives the qualified type
   * name instead of an object identity.
   */
  companion object : DeviceTypeFactory<GoogleGameConsoleDevice>(GameConsoleDeviceFactory) {
    override fun toString(): String = "matter.google.type.GoogleGameConsoleDevice"

    /**
     * Both values are compile-time constants, so callers can read them from the companion without
     * creating a device.
     */
    const val TYPE_ID: String = "home.matter.6006.types.011c"
    const val IS_UTILITY_TYPE: Boolean = false
  }
}
