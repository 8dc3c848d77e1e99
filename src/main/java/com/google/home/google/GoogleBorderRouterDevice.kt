/*
 * Models a border router as a DeviceType that pairs metadata with a GoogleTraits holder exposing
 * one nullable ThreadNetworkCapabilities trait. The trait, event and parts providers go to the
 * DeviceType base, while GoogleTraits gets its own TraitProvider and fetches the trait only when
 * first read. The companion object is the factory for this type, built on
 * BorderRouterTypeFactory.instance, and carries the type id and utility flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class GoogleBorderRouterDevice internal constructor(
  override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Every instance reports the one shared companion as its factory.
   */
  override val factory: DeviceTypeFactory<GoogleBorderRouterDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base check runs first, so a base mismatch returns false before identity, type, traits or
    // metadata are compared.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBorderRouterDevice) return false

    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  /**
   * Metadata is left out of the hash, and objects that are equal share equal googleTraits, so
   * their hashes still agree; for example, a traits hash of 7 gives 8.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + googleTraits.hashCode()
    return result
  }

  override fun toString(): String {
    // Reading the trait here runs its lazy lookup if it has not yet run.
    return "GoogleBorderRouterDevice(metadata=$metadata,googleTraits=GoogleTraits(threadNetworkCapabilities=${googleTraits.threadNetworkCapabilities},),)"
  }



  public class GoogleTraits(
    traitProvider: TraitProvider
  ) {

    /**
     * The lookup runs on first read and is then cached; the value stays null when the provider
     * returns no such trait.
     */
    public val threadNetworkCapabilities: ThreadNetworkCapabilities? by lazy { traitProvider.getTrait(ThreadNetworkCapabilities) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (threadNetworkCapabilities != other.threadNetworkCapabilities) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 1
      // A missing trait adds 0, so a holder without the trait hashes to 1.
      result = result + (threadNetworkCapabilities?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(threadNetworkCapabilities=$threadNetworkCapabilities,)"
    }
  }

  /**
   * Builds the factory on BorderRouterTypeFactory.instance; the factory property above points
   * here.
   */
  public companion object : DeviceTypeFactory<GoogleBorderRouterDevice>(
  BorderRouterTypeFactory.instance
  ) {

      public const val IS_UTILITY_TYPE: Boolean = false

      public const val TYPE_ID: String = "home.matter.6006.types.0161"

      public override fun toString(): String {
          return "matter.google.type.GoogleBorderRouterDevice"
      }
  }
}
