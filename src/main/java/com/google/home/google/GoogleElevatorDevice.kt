/*
 * Models an elevator device type whose single trait group lazily resolves an elevator control
 * trait from the trait provider on first read and caches it, possibly as null. The companion
 * object acts as the factory, built on ElevatorDeviceFactory, and carries the type identifier.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * A Matter elevator device.
 */
class GoogleElevatorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  class GoogleTraits(traitProvider: TraitProvider) {
    val elevatorControl: ElevatorControl? by lazy { traitProvider.optionalTrait() }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is GoogleTraits) return false

      if (elevatorControl != other.elevatorControl) return false

      return true
    }

    override fun hashCode(): Int {
      // With no elevator control trait this yields 0 + 1 = 1; the device hash adds 1 more, giving
      // 2.
      var result = elevatorControl?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = "GoogleTraits(elevatorControl=${elevatorControl},)"
  }

  override val factory: DeviceTypeFactory<GoogleElevatorDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The DeviceType check comes first and can reject even the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true

    if (other !is GoogleElevatorDevice) return false

    // Comparing the groups reads elevatorControl on both, which may run their lazy lookups.
    if (googleTraits != other.googleTraits) return false

    if (other.metadata != metadata) return false

    return true
  }

  /**
   * Metadata is left out of the hash; equals compares it, so equal devices still hash equally.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String =
    "GoogleElevatorDevice(metadata=${metadata},googleTraits=GoogleTraits(elevatorControl=${googleTraits.elevatorControl},),)"

  companion object : DeviceTypeFactory<GoogleElevatorDevice>(ElevatorDeviceFactory) {
    const val IS_UTILITY_TYPE = false
    const val TYPE_ID = "home.matter.6006.types.0115"

    override fun toString(): String = "matter.google.type.GoogleElevatorDevice"
  }
}
