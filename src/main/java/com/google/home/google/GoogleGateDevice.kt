/*
 * Models a gate device type whose one grouped Google trait, LockUnlock, is looked up lazily from
 * the trait provider. The companion object serves as the device's factory and holds its type id.
 * Equality checks the base class, the trait group and the metadata, while hashing uses the trait
 * group alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** A representation of the GoogleGate device. */
public class GoogleGateDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  public companion object : DeviceTypeFactory<GoogleGateDevice>(GateDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.011f"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleGateDevice"
  }

  override val factory: DeviceTypeFactory<GoogleGateDevice> = GoogleGateDevice

  /** The group of Google traits supported on this device instance. */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /**
     * The lookup runs on first access and is then cached, and the value is null when the provider
     * has no such trait.
     */
    public val lockUnlock: LockUnlock? by lazy { traitProvider.getTrait(LockUnlock) }

    override fun equals(other: kotlin.Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (lockUnlock != other.lockUnlock) return false
      return true
    }

    override fun hashCode(): kotlin.Int {
      // An absent trait hashes as 0, so the result is then 1.
      var result = lockUnlock?.hashCode() ?: 0
      result++
      return result
    }

    override fun toString(): kotlin.String = buildString {
      append("GoogleTraits(")
      append("lockUnlock=").append(lockUnlock).append(",")
      append(")")
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base-class check must pass before the identity and field checks are reached.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleGateDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    return googleTraits.hashCode() + 1
  }

  /**
   * Reading lockUnlock here runs the lazy trait lookup if it has not yet happened.
   */
  override fun toString(): String =
    "GoogleGateDevice(metadata=${metadata},googleTraits=GoogleTraits(lockUnlock=${googleTraits.lockUnlock},),)"
}
