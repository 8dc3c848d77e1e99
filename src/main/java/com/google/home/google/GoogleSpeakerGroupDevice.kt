/*
 * Models a speaker group device. Its traits are fetched on demand from a TraitProvider and grouped
 * into two holders: one for the extended level trait, and one for the standard level and on/off
 * traits. The companion object serves as the type's factory and carries its type identifier, and
 * the factory property returns that same companion. Holder fields look up their trait only when
 * first read, so calling toString, equals or hashCode on a holder or on the device triggers those
 * lookups. Equality requires the base check, both holders and the metadata to match, while the
 * hash uses only the holders.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff

/**
 * A type representing a speaker group device, exposing its Google and standard traits.
 */
class GoogleSpeakerGroupDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Built on GoogleSpeakerGroupDeviceFactory, with the type id and the non-utility flag beside it;
   * toString returns the qualified type name instead of the default object text.
   */
  companion object : DeviceTypeFactory<GoogleSpeakerGroupDevice>(GoogleSpeakerGroupDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.013f"
    const val IS_UTILITY_TYPE: Boolean = false
    override fun toString(): String = "matter.google.type.GoogleSpeakerGroupDevice"
  }

  override val factory: DeviceTypeFactory<GoogleSpeakerGroupDevice>
    get() = Companion

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Looked up on first read and then cached by a synchronized lazy, so the getter runs at most
     * once per holder. Null means the trait is absent.
     */
    @get:JvmName("getExtendedLevelControl") val extendedLevelControl: ExtendedLevelControl? by lazy { ExtendedLevelControlTraitGetter3(traitProvider)() }

    override fun toString(): String = "GoogleTraits(" + "extendedLevelControl=" + extendedLevelControl + ",)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (extendedLevelControl != other.extendedLevelControl) return false
      return true
    }

    /**
     * Adds the trait's hash to a starting value of 1, with an absent trait adding 0, so a holder
     * without the extended level trait hashes to 1 and equal holders hash alike.
     */
    override fun hashCode(): Int {
      var result = 1
      result = result + (extendedLevelControl?.hashCode() ?: 0)
      return result
    }
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Each standard trait has its own lazy, so reading levelControl leaves the onOff lookup unrun
     * until onOff is read.
     */
    @get:JvmName("getLevelControl") val levelControl: LevelControl? by lazy { LevelControlTraitGetter4(traitProvider)() }

    @get:JvmName("getOnOff") val onOff: OnOff? by lazy { OnOffTraitGetter10(traitProvider)() }

    override fun toString(): String = "StandardTraits(" + "levelControl=" + levelControl + ",onOff=" + onOff + ",)"

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (levelControl != other.levelControl) return false
      if (onOff != other.onOff) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (levelControl?.hashCode() ?: 0)
      result = result + (onOff?.hashCode() ?: 0)
      return result
    }
  }

  override fun toString(): String =
    "GoogleSpeakerGroupDevice(" + "metadata=" + metadata + ",googleTraits=" + googleTraits +
      "(" + "extendedLevelControl=" + googleTraits + ".extendedLevelControl," + ")" +
      ",standardTraits=" + standardTraits +
      "(" + "levelControl=" + standardTraits + ".levelControl," + "onOff=" + standardTraits + ".onOff," + ")" +
      ",)"

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleSpeakerGroupDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  /**
   * Leaves out the metadata that equals also checks, so equal devices still agree. With every
   * trait absent the value goes 1, then 1 + 1 = 2, then 2 + 1 = 3.
   */
  override fun hashCode(): Int {
    var result = 1
    result = googleTraits.hashCode() + result
    result = result + standardTraits.hashCode()
    return result
  }
}
