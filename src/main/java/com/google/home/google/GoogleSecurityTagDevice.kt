/*
 * Models a device whose typed trait access is a single optional locator trait, held in a nested
 * container that is built from a trait provider and resolves the trait on first read. The
 * companion object is this type's factory and is what the factory property returns. Equality needs
 * the base type's equality, equal trait containers and equal metadata, while the hash depends only
 * on the trait container.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleSecurityTagDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory
    get() = Companion

  companion object : DeviceTypeFactory<GoogleSecurityTagDevice>(SecurityTagDeviceFactory) {
    const val IS_UTILITY_TYPE = false

    const val TYPE_ID = "home.matter.6006.types.013c"

    override fun toString(): String {
      return "matter.google.type.GoogleSecurityTagDevice"
    }
  }

  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * The getter runs once, on first access, and its result, null included, is cached for every
     * later read.
     */
    val locator: Locator? by lazy { LocatorTraitGetter(traitProvider) }

    override fun toString(): String {
      val _this = this
      return buildString {
        append("GoogleTraits(")
        append("locator=")
        append(_this.locator)
        append(",")
        append(")")
      }
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false
      other as GoogleTraits
      if (locator != other.locator) return false
      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A missing locator adds 0, so the container then hashes to 1.
      result = result + (locator?.hashCode() ?: 0)
      return result
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base check comes before the identity shortcut, so it governs even the same instance; the
    // exact class check rejects subclasses.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other?.javaClass != javaClass) return false
    other as GoogleSecurityTagDevice
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = 1
    // The hash leaves out metadata but stays consistent with equals, which also requires equal
    // containers; with no locator it is 1 + 1 = 2.
    result = result + (googleTraits.hashCode())
    return result
  }

  override fun toString(): String {
    val _this = this
    // Each trait is printed as the trait container followed by the trait's property name.
    return buildString {
      append("GoogleSecurityTagDevice(")
      append("metadata=")
      append(_this.metadata)
      append(",")
      append("googleTraits=")
      append(_this.googleTraits)
      append("(locator=")
      append(_this.googleTraits)
      append(".locator,")
      append(")")
      append(",")
      append(")")
    }
  }
}
