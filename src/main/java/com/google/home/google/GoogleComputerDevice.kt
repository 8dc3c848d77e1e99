/*
 * Models a computer device type whose Google-specific trait group sits beside the base DeviceType
 * built from the three providers. GoogleTraits fetches Locator from the trait provider lazily, and
 * the device's equality, hash and text form all read that group. The companion object is both the
 * factory and the holder of type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleComputerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits
) :
  DeviceType(
    traitProvider,
    eventProvider,
    partsProvider,
  ) {

  override val factory: DeviceTypeFactory<GoogleComputerDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base comparison runs before the identity shortcut, so identical references still depend
    // on super.equals.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleComputerDevice) return false
    if (googleTraits != other.googleTraits) return false

    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, which stays consistent with equals because equal devices
    // have equal traits.
    var result = googleTraits.hashCode()
    result++
    return result
  }

  override fun toString(): String {
    return "GoogleComputerDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }

  public class GoogleTraits(
    traitProvider: TraitProvider,
  ) {

    /**
     * The first read, even from equals, hashCode or toString, calls getTrait once, and a null
     * result is kept too.
     */
    public val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (this.locator != other.locator) return false

      return true
    }

    override fun hashCode(): Int {
      // A null locator gives 0, so the hash becomes 1.
      var result = this.locator?.hashCode() ?: 0
      result++
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(" +
        "locator=" + locator + "," +
        ")"
    }
  }

  public companion object : DeviceTypeFactory<GoogleComputerDevice>(
    GoogleComputerDeviceFactory
  ) {

    public const val TYPE_ID: String = "home.matter.6006.types.010e"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.google.type.GoogleComputerDevice"
    }
  }
}
