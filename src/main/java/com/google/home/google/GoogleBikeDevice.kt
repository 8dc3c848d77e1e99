/*
 * Models a bike device as a DeviceType exposing a single Google-specific trait, a locator, fetched
 * lazily through GoogleTraits from the TraitProvider given at construction. The companion object
 * is the type's factory and is what every instance returns from factory. Equality requires
 * DeviceType's own check to pass before traits and metadata are compared.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

class GoogleBikeDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<GoogleBikeDevice>
    get() = GoogleBikeDevice

  class GoogleTraits(
    traitProvider: TraitProvider
  ) {
    /**
     * Fetched on first read and then cached; it is null when the provider has no such trait.
     */
    val locator: Locator? by lazy { traitProvider.getTrait(Locator) }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false
      if (locator != other.locator) return false
      return true
    }

    override fun hashCode(): Int {
      // A null locator hashes as 0, giving 1 here. The device's hashCode then adds 1 more, giving
      // 2.
      var result = locator.hashCode()
      result += 1
      return result
    }

    override fun toString(): String = buildString {
      append("GoogleTraits(locator=")
      append(locator)
      append(",)")
    }
  }

  override fun equals(other: Any?): Boolean {
    // Failing DeviceType's comparison ends the check before the locator is read.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is GoogleBikeDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false
    return true
  }

  override fun hashCode(): Int {
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String = buildString {
    append("GoogleBikeDevice(metadata=")
    append(metadata)
    append(",googleTraits=")
    append(googleTraits)
    append("(locator=")
    append(googleTraits)
    append(".locator,),)")
  }

  companion object : DeviceTypeFactory<GoogleBikeDevice>(GoogleBikeDeviceFactory) {
    const val TYPE_ID = "home.matter.6006.types.0106"
    const val IS_UTILITY_TYPE = false

    override fun toString(): String = "matter.google.type.GoogleBikeDevice"
  }
}
