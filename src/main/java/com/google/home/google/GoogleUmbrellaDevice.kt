/*
 * Represents an umbrella device type with a single optional Locator trait, resolved on demand from
 * the trait provider. Its companion object is built on UmbrellaTypeFactory, serves as the factory
 * returned by factory and exposes the type id constant. Device equality runs the base DeviceType
 * check first, then compares traits and metadata.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Umbrella */
public class GoogleUmbrellaDevice(
  public override val metadata: Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) :
  DeviceType(
    traitProvider = traitProvider,
    eventProvider = eventProvider,
    partsProvider = partsProvider,
  ) {

  public class GoogleTraits(traitProvider: TraitProvider) {

    /**
     * Delegated to lazy, so the supplier runs once on first access and later reads reuse the
     * cached value.
     */
    public val locator: Locator? by lazy(LocatorTraitSupplier3(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (locator != other.locator) return false

      return true
    }

    override fun hashCode(): Int {
      var result = locator?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(locator=${locator},)"
    }
  }

  override val factory: DeviceTypeFactory<GoogleUmbrellaDevice> = GoogleUmbrellaDevice

  override fun equals(other: Any?): Boolean {
    // The base DeviceType comparison must pass before the identity, type, trait and metadata
    // checks below.
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleUmbrellaDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Metadata is left out of the hash, and the hash still agrees with equals because equal
    // devices must have equal traits.
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String {
    return "GoogleUmbrellaDevice(metadata=${metadata},googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }

  companion object :
    DeviceTypeFactory<GoogleUmbrellaDevice>(UmbrellaTypeFactory) {
    override fun toString(): String {
      return "matter.google.type.GoogleUmbrellaDevice"
    }

    public const val TYPE_ID: String = "home.matter.6006.types.0148"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
