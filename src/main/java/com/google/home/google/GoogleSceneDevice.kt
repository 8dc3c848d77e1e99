/*
 * Models a device whose typed trait access is one optional scene trait, held in a nested container
 * that is built from a trait provider and resolves the trait on first read. The companion object
 * is this type's factory and is what the factory property returns. Equality needs the base type's
 * equality, then an equal trait container, then equal metadata, while the hash comes from the
 * trait container alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleSceneDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory
    get() = Companion

  companion object : DeviceTypeFactory<GoogleSceneDevice>(SceneDeviceFactory) {
    const val IS_UTILITY_TYPE = false

    const val TYPE_ID = "home.matter.6006.types.0139"

    override fun toString(): String {
      return "matter.google.type.GoogleSceneDevice"
    }
  }

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The getter runs once, on the first read from any caller, including equals, hashCode and
     * toString; its result, null included, is cached for later reads.
     */
    val scene: Scene? by lazy { SceneTraitGetter(traitProvider) }

    override fun toString(): String {
      val _this = this
      return buildString {
        append("GoogleTraits(")
        append("scene=")
        append(_this.scene)
        append(",")
        append(")")
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as GoogleTraits
      if (scene != other.scene) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A missing scene adds 0, so a container without one hashes to 1.
      result = result + (scene?.hashCode() ?: 0)
      return result
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so it decides the result even when both
    // sides are the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as GoogleSceneDevice
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // Metadata does not feed the hash, yet equal devices still hash alike because equals also
    // requires equal containers; with no scene this gives 1 + 1 = 2.
    result = result + (googleTraits.hashCode())
    return result
  }

  override fun toString(): String {
    val _this = this
    // Each trait is printed as the trait container followed by the trait's property name.
    return buildString {
      append("GoogleSceneDevice(")
      append("metadata=")
      append(_this.metadata)
      append(",")
      append("googleTraits=")
      append(_this.googleTraits)
      append("(scene=")
      append(_this.googleTraits)
      append(".scene,")
      append(")")
      append(",")
      append(")")
    }
  }
}
