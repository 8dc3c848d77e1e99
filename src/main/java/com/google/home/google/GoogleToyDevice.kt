/*
 * Describes a toy as a device type whose trait group holds one optional Locator, looked up lazily
 * through the trait provider. The companion object doubles as the factory that instances return
 * from factory and carries the type id. Equality needs the base type's check to pass before it
 * compares traits and metadata, and hashing uses traits alone.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Toy */
public class GoogleToyDevice(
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
     * Computed on first read and cached after that; equals, hashCode and toString all read it, so
     * any of them can start the lookup.
     */
    public val locator: Locator? by lazy(LocatorTraitSupplier22(traitProvider))

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoogleTraits) return false

      if (locator != other.locator) return false

      return true
    }

    override fun hashCode(): Int {
      // A null locator contributes 0, giving a hash of 1.
      var result = locator?.hashCode() ?: 0
      result += 1
      return result
    }

    override fun toString(): String {
      return "GoogleTraits(locator=${locator},)"
    }
  }

  override val factory: DeviceTypeFactory<GoogleToyDevice> = GoogleToyDevice

  override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) return true
    if (other !is GoogleToyDevice) return false
    if (googleTraits != other.googleTraits) return false
    if (other.metadata != metadata) return false

    return true
  }

  override fun hashCode(): Int {
    // Built only from the traits, which equals also compares, so equal devices share a hash; a
    // null locator yields 1 + 1 = 2.
    var result = googleTraits.hashCode()
    result += 1
    return result
  }

  override fun toString(): String {
    return "GoogleToyDevice(metadata=${metadata},googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"
  }

  companion object : DeviceTypeFactory<GoogleToyDevice>(ToyTypeFactory) {
    override fun toString(): String {
      return "matter.google.type.GoogleToyDevice"
    }

    public const val TYPE_ID: String = "home.matter.6006.types.0147"

    public const val IS_UTILITY_TYPE: Boolean = false
  }
}
