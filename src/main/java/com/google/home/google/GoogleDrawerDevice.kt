/*
 * Models a drawer device type whose only trait group lazily resolves an open/close trait from the
 * trait provider on first read and caches it, possibly as null. The companion object acts as the
 * factory and carries the type identifier.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * A Matter drawer device.
 */
class GoogleDrawerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  class GoogleTraits(traitProvider: TraitProvider) {
    val openClose: OpenClose? by lazy { traitProvider.optionalTrait() }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is GoogleTraits) return false

      if (openClose != other.openClose) return false

      return true
    }

    override fun hashCode(): Int {
      // A null trait hashes as 0, giving 1 for an empty group.
      var result = openClose?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = "GoogleTraits(openClose=${openClose},)"
  }

  override val factory: DeviceTypeFactory<GoogleDrawerDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // Returns false whenever the DeviceType check fails, before the identity shortcut, so the base
    // check decides even for the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true

    if (other !is GoogleDrawerDevice) return false

    if (googleTraits != other.googleTraits) return false

    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is not hashed; equal devices share it anyway, so the hash stays consistent with
    // equals.
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String =
    "GoogleDrawerDevice(metadata=${metadata},googleTraits=GoogleTraits(openClose=${googleTraits.openClose},),)"

  companion object : DeviceTypeFactory<GoogleDrawerDevice>(GoogleDrawerDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0114"

    override fun toString(): String = "matter.google.type.GoogleDrawerDevice"
  }
}
