/*
 * Models a device whose typed trait access covers an optional on/off trait and an optional
 * level-control trait, kept in a nested container that is built from a trait provider and resolves
 * each trait on its first read. The companion object is this type's factory and is returned by the
 * factory property. Equality defers to the base type first, then compares the trait container and
 * the metadata, while the hash uses the trait container only.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.LevelControl
import com.google.home.matter.standard.OnOff

class GoogleScreenDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory
    get() = Companion

  companion object : DeviceTypeFactory<GoogleScreenDevice>(ScreenDeviceFactory) {
    const val IS_UTILITY_TYPE = false

    const val TYPE_ID = "home.matter.6006.types.013a"

    override fun toString(): String {
      return "matter.google.type.GoogleScreenDevice"
    }
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Both trait properties compute once, on first access, and cache the result, null included, so
     * equals, hashCode and toString reuse the same values.
     */
    val onOff: OnOff? by lazy(OnOffTraitGetter(traitProvider))

    val levelControl: LevelControl? by lazy { LevelControlTraitGetter(traitProvider) }

    override fun toString(): String {
      val _this = this
      return buildString {
        append("StandardTraits(")
        append("onOff=")
        append(_this.onOff)
        append(",")
        append("levelControl=")
        append(_this.levelControl)
        append(",")
        append(")")
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as StandardTraits
      if (onOff != other.onOff) return false
      if (levelControl != other.levelControl) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      result = result + (onOff?.hashCode() ?: 0)
      // Hashes are summed onto 1: with both traits absent the result is 1, and with trait hashes 3
      // and 5 it is 9.
      result = result + (levelControl?.hashCode() ?: 0)
      return result
    }
  }

  override fun equals(other: Any?): Boolean {
    // Because the base check comes before the identity shortcut, it decides the result even for
    // the same instance, and the exact class check means no subclass instance is ever equal.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as GoogleScreenDevice
    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // Metadata is not hashed; devices that are equal also have equal containers, so their hashes
    // match, for example 1 + 1 = 2 when neither trait is present.
    result = result + (standardTraits.hashCode())
    return result
  }

  override fun toString(): String {
    val _this = this
    // Each trait is printed as the trait container followed by the trait's property name.
    return buildString {
      append("GoogleScreenDevice(")
      append("metadata=")
      append(_this.metadata)
      append(",")
      append("standardTraits=")
      append(_this.standardTraits)
      append("(onOff=")
      append(_this.standardTraits)
      append(".onOff,")
      append("levelControl=")
      append(_this.standardTraits)
      append(".levelControl,")
      append(")")
      append(",")
      append(")")
    }
  }
}
