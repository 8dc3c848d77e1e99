/*
 * Models a window device whose two optional traits are looked up lazily from the trait provider on
 * first access and then kept. Equality, hashing and the string form are built from those traits
 * plus the metadata. The companion object serves as the factory that each instance reports.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** A window device that exposes lock/unlock and open/close traits. */
public class GoogleWindowDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /** Lookups for traits supported by this device. */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    /** Lock or unlock the window. */
    public val lockUnlock: LockUnlock? by lazy(LockUnlockTraitLookup(traitProvider))

    /** Open or close the window. */
    public val openClose: OpenClose? by lazy(OpenCloseTraitLookup(traitProvider))

    /**
     * Reading both properties here runs any pending lazy lookups on this object and on the other
     * one.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (lockUnlock != other.lockUnlock) return false
      if (openClose != other.openClose) return false
      return true
    }

    /**
     * An absent trait counts as 0, so a device with neither trait hashes to 1.
     */
    override fun hashCode(): Int =
      (lockUnlock?.hashCode() ?: 0) + 1 + (openClose?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(lockUnlock=$lockUnlock,openClose=$openClose,)"
  }

  override fun equals(other: Any?): Boolean {
    // The base check runs before the identity shortcut, so even the same instance must first pass
    // base equality.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleWindowDevice) return false
    if (googleTraits != other.googleTraits) return false
    return other.metadata == metadata
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, so devices that differ only in metadata get the same hash
    // while equals still tells them apart.
    return googleTraits.hashCode() + 1
  }

  override fun toString(): String {
    return "GoogleWindowDevice(metadata=$metadata,googleTraits=GoogleTraits(lockUnlock=${googleTraits.lockUnlock},openClose=${googleTraits.openClose},),)"
  }

  override val factory: DeviceTypeFactory<GoogleWindowDevice> = GoogleWindowDevice

  // The companion object is the factory for this type and passes WindowDeviceTypeFactory to its
  // base.
  public companion object : DeviceTypeFactory<GoogleWindowDevice>(WindowDeviceTypeFactory) {
    const val TYPE_ID = "home.matter.6006.types.014e"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.google.type.GoogleWindowDevice"
  }
}
