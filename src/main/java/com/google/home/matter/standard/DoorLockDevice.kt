/*
 * Defines the lock device type on top of DeviceType, taking its metadata and its trait, event and
 * parts providers. The companion object is the type's factory and also the value of `factory`.
 * StandardTraits asks the trait provider for the Identify and DoorLock traits only when each is
 * first read, then keeps that answer. Equality, hashing and text for both classes are built from
 * the metadata and these two traits.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** The DoorLock device type: its traits through [DoorLockDeviceFactory]. */
public class DoorLockDevice(
  deviceMetadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val traits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val metadata: DeviceType.Metadata = deviceMetadata
  /**
   * Returning the companion object means every instance reports one shared factory, the same
   * object that holds TYPE_ID.
   */
  override val factory: DeviceTypeFactory<DoorLockDevice> = Companion

  override fun equals(other: Any?): Boolean =
    other is DoorLockDevice && metadata == other.metadata && traits == other.traits

  override fun hashCode(): Int = listOf<Any?>(metadata, traits).hashCode()

  override fun toString(): String = "DoorLockDevice(metadata=$metadata, traits=$traits)"

  public companion object : DeviceTypeFactory<DoorLockDevice>(DoorLockDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.000a"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.DoorLockDevice"
  }

  /** The standard traits of this device type, looked up on first read. */
  public class StandardTraits(traitProvider: TraitProvider) {
    public val identify: Identify? by lazy { traitProvider.getTrait(Identify) }
    public val doorLock: DoorLock? by lazy { traitProvider.getTrait(DoorLock) }

    /**
     * Comparing or hashing reads both lazy properties on each side, so it can trigger
     * trait-provider lookups that had not run yet.
     */
    override fun equals(other: Any?): Boolean =
      other is StandardTraits && identify == other.identify && doorLock == other.doorLock

    override fun hashCode(): Int = listOf<Any?>(identify, doorLock).hashCode()

    override fun toString(): String = "StandardTraits(identify=$identify, doorLock=$doorLock)"
  }
}
