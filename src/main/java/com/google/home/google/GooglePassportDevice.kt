/*
 * Defines a passport device type on top of DeviceType, with a GoogleTraits bundle that holds one
 * lazily fetched Locator trait. The companion object is the factory that the factory property
 * hands out. Two devices are equal only when the base class says so and their traits and metadata
 * also match, while the hash uses the traits alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GooglePassportDevice public constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  googleTraits: GoogleTraits,
) : DeviceType(
  traitProvider,
  eventProvider,
  partsProvider,
) {
  public val googleTraits: GoogleTraits = googleTraits

  override val factory: DeviceTypeFactory<GooglePassportDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // Base-class equality is checked before identity, so a false result there decides the outcome
    // even for the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GooglePassportDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Metadata is not hashed, which still agrees with equals; a missing locator gives a traits
    // hash of 1, so the result is 2.
    return googleTraits.hashCode() + 1
  }

  /**
   * Interpolating the locator forces its lazy lookup on first use.
   */
  override fun toString(): String = "GooglePassportDevice(metadata=$metadata,googleTraits=GoogleTraits" +
      "(locator=${googleTraits.locator},),)"

  public companion object : DeviceTypeFactory<GooglePassportDevice>(
    PassportDeviceFactory
  ) {
    public const val TYPE_ID: String = "home.matter.6006.types.012e"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GooglePassportDevice"
  }

  public class GoogleTraits public constructor(traitProvider: TraitProvider) {
    /**
     * The trait is resolved once on first read and reused afterwards, and is null when the
     * provider has no Locator.
     */
    public val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (locator != other.locator) return false
      return true
    }

    override fun hashCode(): Int {
      var result = locator?.hashCode() ?: 0
      result++
      return result
    }

    public override fun toString(): String = "GoogleTraits(locator=$locator,)"
  }
}
