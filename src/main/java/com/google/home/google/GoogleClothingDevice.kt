/*
 * Builds a typed device from metadata and a single Locator trait, which GoogleTraits holds lazily
 * until it is first read. The companion passes GoogleClothingDeviceFactory to its base factory,
 * exposes the type id and is returned as this device's factory. Equality, hashing and printing all
 * read the Locator, so each can set off its lookup.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleClothingDevice(override val metadata: DeviceType.Metadata, traitProvider: TraitProvider, eventProvider: HasEvents,
  partsProvider: HasParts, val googleTraits: GoogleTraits) : DeviceType(traitProvider, eventProvider, partsProvider) {
  
  override val factory: DeviceTypeFactory<GoogleClothingDevice> = Companion
  
  override fun equals(other: Any?): Boolean {
    if (!super.equals(other))
      return false
    if (this === other)
      return true
    if (other !is GoogleClothingDevice)
      return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }
  
  /**
   * Leaving metadata out keeps the hash consistent with equals, since equal devices have equal
   * traits; a Locator hashing to 10 gives 11 for GoogleTraits and 12 here.
   */
  override fun hashCode(): Int = googleTraits.hashCode() + 1
  
  override fun toString(): String =
    "GoogleClothingDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  
  companion object : DeviceTypeFactory<GoogleClothingDevice>(GoogleClothingDeviceFactory) {
    const val TYPE_ID: String = "home.matter.6006.types.010c"
    
    const val IS_UTILITY_TYPE: Boolean = false
    
    override fun toString(): String = "matter.google.type.GoogleClothingDevice"
  }
  
  class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * Getting the Locator waits until locator is read; if the provider returns null, the !! throws
     * NullPointerException there.
     */
    private val lazyLocator: Lazy<Locator> = lazy { traitProvider.getTrait(Locator)!! }
    
    val locator: Locator
      get() = lazyLocator.value
    
    
    override fun equals(other: Any?): Boolean {
      if (this === other)
        return true
      if (other !is GoogleTraits)
        return false
      if (locator != other.locator) return false
      return true
    }
    
    override fun hashCode(): Int = 0
      .plus(locator?.hashCode() ?: 0)
      .plus(1)
    
    override fun toString(): String {
      // Reading locator before the builder starts means a lookup failure happens before any text
      // is built. The result reads "GoogleTraits(locator=<value>,)".
      val vararg = locator
      return StringBuilder("GoogleTraits".length + 2).apply {
        append("GoogleTraits")
        append("(")
        append("locator=")
        append(vararg)
        append(",")
        append(")")
      }.toString()
    }
  }
}
