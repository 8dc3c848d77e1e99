/*
 * Models a door device type whose traits come in two groups. Each group resolves its trait lazily
 * from the same trait provider on first read and caches the result, which may be null. The
 * companion object serves as the factory and carries the type identifier. Equality, hashing and
 * toString all read the trait properties, so any of them can trigger the lookups.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.DoorLock

/**
 * A Matter door device.
 */
class GoogleDoorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
  val standardTraits: StandardTraits,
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
      // A null trait counts as 0, so a group with no trait hashes to 1.
      var result = openClose?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = "GoogleTraits(openClose=${openClose},)"
  }

  class StandardTraits(traitProvider: TraitProvider) {
    val doorLock: DoorLock? by lazy { traitProvider.optionalTrait() }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is StandardTraits) return false

      if (doorLock != other.doorLock) return false

      return true
    }

    override fun hashCode(): Int {
      var result = doorLock?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = "StandardTraits(doorLock=${doorLock},)"
  }

  override val factory: DeviceTypeFactory<GoogleDoorDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The DeviceType check runs first; if it fails, the result is false even for the same
    // instance.
    if (!super.equals(other)) return false
    if (this === other) return true

    if (other !is GoogleDoorDevice) return false

    if (googleTraits != other.googleTraits) return false

    if (standardTraits != other.standardTraits) return false

    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is compared in equals but not hashed, so equal devices still hash equally; with
    // both traits null the result is 1 + 1 + 1 = 3.
    var result = googleTraits.hashCode()
    result += 1
    result += standardTraits.hashCode()
    return result
  }

  override fun toString(): String =
    "GoogleDoorDevice(metadata=${metadata},googleTraits=GoogleTraits(openClose=${googleTraits.openClose},),standardTraits=StandardTraits(doorLock=${standardTraits.doorLock},),)"

  /**
   * Passes GoogleDoorDeviceFactory to the DeviceTypeFactory base; the factory property above
   * returns this object.
   */
  companion object : DeviceTypeFactory<GoogleDoorDevice>(GoogleDoorDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0112"

    override fun toString(): String = "matter.google.type.GoogleDoorDevice"
  }
}
