/*
 * Models a cat as a DeviceType whose GoogleTraits holder exposes one nullable Locator trait. The
 * holder looks the trait up from its own TraitProvider on first read and keeps the result. The
 * other providers go to the DeviceType base. Equality checks the base, the traits and the metadata
 * in that order. The companion object is the factory, built on CatTypeFactory.instance.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class GoogleCatDevice internal constructor(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleCatDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // A false base result ends the check at once, ahead of the identity shortcut.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleCatDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  /**
   * Metadata is not part of the hash. With a Locator hash of 4, the result is 5.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + googleTraits.hashCode()
    return result
  }

  override fun toString(): String {
    // Printing reads locator, which runs its lookup if it is still pending.
    return "GoogleCatDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }



  public class GoogleTraits(
    traitProvider: TraitProvider
  ) {

    /**
     * The provider is asked at most once. A null answer is cached as null.
     */
    public val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (locator != other.locator) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // An absent locator adds 0, so the hash is then 1.
      result = result + (locator?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(locator=$locator,)"
    }
  }

  /**
   * Builds the factory on CatTypeFactory.instance.
   */
  public companion object : DeviceTypeFactory<GoogleCatDevice>(
  CatTypeFactory.instance
  ) {

      public const val IS_UTILITY_TYPE: Boolean = false

      public const val TYPE_ID: String = "home.matter.6006.types.0157"

      public override fun toString(): String {
          return "matter.google.type.GoogleCatDevice"
      }
  }
}
