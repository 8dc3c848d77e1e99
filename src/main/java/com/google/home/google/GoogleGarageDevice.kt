package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * The [GoogleGarageDevice] class represents a GarageDevice type in the Google ecosystem.
 *
 * ### Google Traits
 * - Lock / unlock control
 *
 */
class GoogleGarageDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** Traits of matter spec under `matter::google` namespace. */
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * The lock trait is fetched on first read and cached. It is null when the provider does not
   * supply it.
   */
  class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    val lockUnlock: LockUnlock? by lazy { traitProvider.getTrait(LockUnlock) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (lockUnlock != other.lockUnlock) {
        return false
      }
      return true
    }

    /**
     * Seeded with 1, so a missing lockUnlock hashes to 1.
     */
    override fun hashCode(): Int {
      var result = 1
      result += lockUnlock?.hashCode() ?: 0
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(lockUnlock=$lockUnlock,)"
    }
  }

  /** Check if this device is identical (down to the instances of all the traits) to another. */
  override fun equals(other: Any?): Boolean {
    // The base comparison runs first and can reject even an identical instance.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleGarageDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /** Return a hash code value for matter device instance. */
  override fun hashCode(): Int {
    // Metadata is left out of the hash. With no lock trait the result is 1 + 1 = 2.
    return googleTraits.hashCode() + 1
  }

  override fun toString(): String {
    return "GoogleGarageDevice(metadata=$metadata," +
      "googleTraits=GoogleTraits(lockUnlock=${googleTraits.lockUnlock},),)"
  }

  override val factory: DeviceTypeFactory<GoogleGarageDevice> = GoogleGarageDevice

  /**
   * Instances are built through GarageDeviceFactory.
   */
  companion object : DeviceTypeFactory<GoogleGarageDevice>(GarageDeviceFactory) {
    override fun toString(): String = "matter.google.type.GoogleGarageDevice"

    const val TYPE_ID: String = "home.matter.6006.types.011d"
    const val IS_UTILITY_TYPE: Boolean = false
  }
}
