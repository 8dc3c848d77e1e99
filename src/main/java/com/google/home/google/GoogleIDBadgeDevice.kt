/*
 * Describes an ID badge as a DeviceType whose only extra trait, Locator, is looked up from the
 * TraitProvider on first read and stays null when absent. Equality requires the base check,
 * matching trait groups and matching metadata, while hashing uses only the trait group. The
 * companion object acts as the factory and holds the type id.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

public class GoogleIDBadgeDevice internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * The lazy delegate caches the lookup result, including null, so later reads do not ask
   * traitProvider again.
   */
  public class GoogleTraits internal constructor(traitProvider: TraitProvider) {
    public val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is GoogleTraits) {
        return false
      }
      if (locator != other.locator) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = locator?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String = "GoogleTraits(" + "locator=$locator," + ")"
  }

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) return false
    if (this === other) {
      return true
    }
    if (other !is GoogleIDBadgeDevice) {
      return false
    }
    if (googleTraits != other.googleTraits) {
      return false
    }
    if (other.metadata != metadata) {
      return false
    }
    return true
  }

  /**
   * Adds 1 to the group hash, so a badge with no locator gives 1 + 1 = 2.
   */
  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  /**
   * Reads the locator directly, so printing the badge loads it.
   */
  override fun toString(): String =
    "GoogleIDBadgeDevice(" + "metadata=$metadata,googleTraits=GoogleTraits" +
      "(locator=${googleTraits.locator}," + ")," + ")"

  override val factory: DeviceTypeFactory<GoogleIDBadgeDevice> = Companion

  public companion object :
    DeviceTypeFactory<GoogleIDBadgeDevice>(
      IdBadgeDeviceFactory,
    ) {
    public const val TYPE_ID: String = "home.matter.6006.types.0123"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleIDBadgeDevice"
  }
}
