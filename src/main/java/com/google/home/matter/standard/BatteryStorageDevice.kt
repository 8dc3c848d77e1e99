/*
 * Models the battery storage device type as a DeviceType. Its StandardTraits fetches the Identify
 * trait from the trait provider the first time it is read. The companion object is the factory: it
 * hands BatteryStorageDeviceFactory to DeviceTypeFactory and holds the type id and the utility
 * flag.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The matter.standard.type.BatteryStorageDevice DeviceType. */
class BatteryStorageDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  companion object : DeviceTypeFactory<BatteryStorageDevice>(BatteryStorageDeviceFactory) {
    override fun toString(): String = "matter.standard.type.BatteryStorageDevice"

    /** Type id of this device type. */
    const val TYPE_ID = "home.matter.0000.types.0018"
    const val IS_UTILITY_TYPE = false
  }

  // Points at the companion object, so every instance reports the same factory.
  override val factory: DeviceTypeFactory<BatteryStorageDevice> = BatteryStorageDevice

  /** A class to hold StandardTraits for the BatteryStorageDevice type. */
  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Read once and then cached; it is null when the provider returns no Identify trait.
     */
    val identify: Identify? by lazy { traitProvider.getTrait(Identify) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (identify != other.identify) return false
      return true
    }

    /**
     * A null identify hashes to 0, so the result is 1.
     */
    override fun hashCode(): Int = identify.hashCode() + 1

    override fun toString(): String {
      return "StandardTraits(" + "identify=$identify," + ")"
    }
  }

  override fun equals(other: Any?): Boolean {
    // When the superclass comparison fails, this returns false before the identity shortcut is
    // checked.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is BatteryStorageDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }

  // Metadata is left out of the hash, so objects that are equal still get equal hashes.
  override fun hashCode(): Int = standardTraits.hashCode() + 1

  override fun toString(): String {
    return "BatteryStorageDevice(metadata="
      .plus(metadata)
      .plus(",standardTraits=")
      .plus("StandardTraits")
      .plus("(identify=")
      .plus(standardTraits.identify)
      .plus(",),)")
  }
}
