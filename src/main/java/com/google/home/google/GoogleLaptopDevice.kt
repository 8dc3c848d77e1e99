/*
 * Describes a device type built on DeviceType, passing the trait, event and parts providers to the
 * base class and exposing a Locator through the nested GoogleTraits holder. That holder resolves
 * the Locator on first access and keeps the result. The companion object doubles as the factory,
 * with a fixed type id and a non-utility flag.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleLaptopDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleLaptopDevice> = GoogleLaptopDevice

  class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * The initializer is invoked only the first time locator is read; later reads, including after
     * a null result, return the cached value.
     */
    private val locatorLazy: Lazy<Locator?> = lazy(LocatorTraitSupplier4(traitProvider))

    val locator: Locator?
      get() = locatorLazy.value

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (locator != other.locator) return false
      return true
    }

    override fun hashCode(): Int {
      return 1 + (locator?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "GoogleTraits(locator=$locator,)"
    }

  }

  companion object : DeviceTypeFactory<GoogleLaptopDevice>(LaptopDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.0127"
    const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String {
      return "matter.google.type.GoogleLaptopDevice"
    }
  }

  override fun equals(other: Any?): Boolean {
    // super.equals runs before the identity check, so even comparing an instance with itself goes
    // through the base-class rules first.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleLaptopDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    return 1 + googleTraits.hashCode()
  }

  override fun toString(): String {
    return "GoogleLaptopDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }

}
