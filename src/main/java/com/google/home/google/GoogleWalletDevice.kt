/*
 * Defines a wallet device type whose trait group exposes a Locator declared non-null, obtained
 * lazily from the trait provider. The companion object, based on WalletDeviceTypeFactory.instance,
 * is the factory each instance reports and holds the type id and utility flag. Equality and
 * hashing follow the same rules as the other device types here: the base check comes first, then
 * traits and metadata are compared, and the hash comes from traits only.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Wallet */
public class GoogleWalletDevice(
  public override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) :
  DeviceType(
    traitProvider = traitProvider,
    eventProvider = eventProvider,
    partsProvider = partsProvider,
  ) {

  public class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * The declared type is non-null, so callers get a Locator without null checks; it is supplied
     * once on first read.
     */
    public val locator: Locator by lazy(LocatorTraitSupplier4(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (locator != other.locator) return false

      return true
    }

    override fun hashCode(): Int {
      // Adds 1 to the locator's hash, so a locator hashing to 10 gives 11.
      var result = locator?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(locator=${locator},)"
    }
  }

  override val factory: DeviceTypeFactory<GoogleWalletDevice> = GoogleWalletDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleWalletDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String {
    return "GoogleWalletDevice(metadata=${metadata},googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }

  companion object :
    DeviceTypeFactory<GoogleWalletDevice>(WalletDeviceTypeFactory.instance) {
    override fun toString(): String {
      return "matter.google.type.GoogleWalletDevice"
    }

    public const val TYPE_ID: String = "home.matter.6006.types.014a"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
