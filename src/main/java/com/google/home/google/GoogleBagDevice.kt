/*
 * Defines a device type that holds its metadata and reaches a single Locator trait through a
 * nested GoogleTraits holder, which looks the trait up lazily from the trait provider. Equality
 * first defers to the base class, then compares googleTraits and metadata, while hashing uses only
 * googleTraits. The companion object serves as the factory, built on GoogleBagDeviceFactory, and
 * carries the type id constant.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleBagDevice
internal constructor(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Collection of Google traits, bundled together as a class. This is used to create thread safe
   * lazy initialization of the device traits.
   */
  public class GoogleTraits
  internal constructor(
    traitProvider: TraitProvider,
  ) {

    /** Backing property for [locator]. */
    private val locatorLazy = lazy { traitProvider.getTrait(Locator) }

    /** Normal trait/Lazy getter for [Locator]. */
    public val locator: Locator? by locatorLazy

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      return locator == other.locator
    }

    public override fun hashCode(): Int {
      // A null locator hashes as 0, so the result is then 1.
      var result = locator?.hashCode() ?: 0
      result += 1
      return result
    }

    public override fun toString(): String = "GoogleTraits(locator=$locator,)"
  }

  public override fun equals(other: Any?): Boolean {
    // When the base check fails this returns false even for the same instance.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBagDevice) return false
    if (googleTraits != other.googleTraits) return false
    return other.metadata == metadata
  }

  // Metadata is left out, which still agrees with equals because equal devices have equal
  // googleTraits.
  public override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  public override fun toString(): String =
    "GoogleBagDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"

  override val factory: DeviceTypeFactory<GoogleBagDevice> = Companion

  public companion object : DeviceTypeFactory<GoogleBagDevice>(
    GoogleBagDeviceFactory
  ) {
    override fun toString(): String = "matter.google.type.GoogleBagDevice"

    public const val TYPE_ID: String = "home.matter.6006.types.0103"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
