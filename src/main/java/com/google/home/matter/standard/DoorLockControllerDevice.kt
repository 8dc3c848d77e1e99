/*
 * Declares the Matter door lock controller device type, passing trait, event and parts providers
 * to DeviceType. The companion object acts as its factory and holds the type constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class DoorLockControllerDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  companion object : DeviceTypeFactory<DoorLockControllerDevice>(DoorLockControllerDeviceFactory) {

    /** Whether devices of this type are utility devices. */
    const val IS_UTILITY_TYPE = false

    /** The device type identifier. */
    const val TYPE_ID = "home.matter.0000.types.000b"

    override fun toString(): String = "matter.standard.type.DoorLockControllerDevice"
  }

  // Exposes the companion object as this instance's factory.
  override val factory = DoorLockControllerDevice

  // The base equality check runs first, so two devices are equal only when both the base state and
  // the metadata match.
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is DoorLockControllerDevice) return false

    if (other.metadata != metadata) return false

    return true
  }

  // A constant hash stays consistent with equals, because every equal pair gets the same value.
  override fun hashCode(): Int = 1

  override fun toString(): String = "DoorLockControllerDevice(metadata=$metadata,)"
}
