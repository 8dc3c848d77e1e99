/*
 * Models a device type that adds one optional standard trait, Identify, on top of DeviceType. The
 * companion object also acts as the type's factory, and the factory property returns it.
 * StandardTraits looks up the trait from the TraitProvider only when it is first read. The
 * device's equality, hashing and printing all go through StandardTraits, so any of them forces
 * that lookup.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/**
 * Represents a Pump Controller device.
 */
class PumpControllerDevice(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  /** An object containing the device's standard traits */
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Construction is delegated to PumpControllerDeviceFactory, and toString returns the qualified
   * type name.
   */
  companion object : DeviceTypeFactory<PumpControllerDevice>(PumpControllerDeviceFactory) {
    override fun toString(): String {
      return "matter.standard.type.PumpControllerDevice"
    }

    const val TYPE_ID = "home.matter.0000.types.0304"
    const val IS_UTILITY_TYPE = false
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * The lazy delegate runs the finder on the first read and caches the result, including null.
     */
    val identify: Identify? by lazy(IdentifyTraitFinder(traitProvider))

    override fun toString(): String =
      buildString {
        append("StandardTraits(")
        append("identify=${identify},")
        append(")")
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      } else if (other !is StandardTraits) {
        return false
      }
      if (this.identify != other.identify) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // An absent trait counts as 0, so an instance without Identify hashes to 1.
      var result = identify?.hashCode() ?: 0
      result = result + 1
      return result
    }
  }

  override val factory: DeviceTypeFactory<PumpControllerDevice> = PumpControllerDevice

  override fun toString(): String =
    "PumpControllerDevice(metadata=${metadata},standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  override fun equals(other: Any?): Boolean {
    // The base-class check runs before the identity shortcut, so even this === other depends on
    // DeviceType.equals.
    if (!super.equals(other)) {
      return false
    } else if (this === other) {
      return true
    } else if (other !is PumpControllerDevice) {
      return false
    }
    if (this.standardTraits != other.standardTraits) {
      return false
    } else if (other.metadata != this.metadata) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which still agrees with equals because equal devices also
    // have equal standardTraits.
    var result = standardTraits.hashCode()
    result = result + 1
    return result
  }
}
