/*
 * Pairs device-type metadata with a StandardTraits holder whose two trait fields are fetched
 * lazily from the trait provider on first read. The companion object acts as this type's factory
 * and carries its type id and utility flag. Equality combines the superclass check, the trait
 * holder and the metadata, while hashing uses only the traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class DeviceEnergyManagementDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<DeviceEnergyManagementDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The superclass check comes first, so a false result there wins even for the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is DeviceEnergyManagementDevice) return false

    if (standardTraits != other.standardTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which stays consistent with equals because equal devices
    // always have equal traits.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    return "DeviceEnergyManagementDevice(metadata=$metadata,standardTraits=StandardTraits(deviceEnergyManagement=${standardTraits.deviceEnergyManagement},deviceEnergyManagementMode=${standardTraits.deviceEnergyManagementMode},),)"
  }

  companion object :
    DeviceTypeFactory<DeviceEnergyManagementDevice>(DeviceEnergyManagementDeviceFactory) {
    const val TYPE_ID: String = "home.matter.0000.types.050d"
    const val IS_UTILITY_TYPE: Boolean = true

    override fun toString(): String {
      return "matter.standard.type.DeviceEnergyManagementDevice"
    }
  }

  class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Lazy, so getTrait runs at most once, on the first read, and the value is cached, null
     * included.
     */
    val deviceEnergyManagement: DeviceEnergyManagement? by lazy {
      traitProvider.getTrait(DeviceEnergyManagement)
    }

    val deviceEnergyManagementMode: DeviceEnergyManagementMode? by lazy {
      traitProvider.getTrait(DeviceEnergyManagementMode)
    }

    /**
     * Comparing reads both lazy fields, which triggers their getTrait calls if they have not run
     * yet.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (deviceEnergyManagement != other.deviceEnergyManagement) return false
      if (deviceEnergyManagementMode != other.deviceEnergyManagementMode) return false

      return true
    }

    override fun hashCode(): Int {
      // A missing trait adds 0, so a holder with both traits null hashes to 1.
      return (deviceEnergyManagement?.hashCode() ?: 0) + 1 +
        (deviceEnergyManagementMode?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "StandardTraits(deviceEnergyManagement=$deviceEnergyManagement,deviceEnergyManagementMode=$deviceEnergyManagementMode,)"
    }
  }
}
