/*
 * Defines a notebook device type on top of DeviceType, with a GoogleTraits bundle that holds one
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

public class GoogleNotebookDevice public constructor(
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

  override val factory: DeviceTypeFactory<GoogleNotebookDevice> = Companion

  override fun equals(other: Any?): Boolean {
    // The base-class check comes first, so a false result there ends the comparison before the
    // identity shortcut below.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleNotebookDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Leaving metadata out still agrees with equals; with no locator, the traits hash to 1 and
    // this returns 2.
    return googleTraits.hashCode() + 1
  }

  /**
   * Reading the locator here triggers the lazy lookup.
   */
  override fun toString(): String = "GoogleNotebookDevice(metadata=$metadata,googleTraits=GoogleTraits" +
      "(locator=${googleTraits.locator},),)"

  public companion object : DeviceTypeFactory<GoogleNotebookDevice>(
    NotebookDeviceFactory
  ) {
    public const val TYPE_ID: String = "home.matter.6006.types.012d"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleNotebookDevice"
  }

  public class GoogleTraits public constructor(traitProvider: TraitProvider) {
    /**
     * The trait is fetched from the provider on first access and then cached, and is null if the
     * provider gives none.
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
