/*
 * Defines a tablet device type on DeviceType with one Google trait holder, which contains a single
 * Locator trait. The holder fetches Locator through its TraitProvider on first read and caches the
 * result, null included. Equality checks super.equals, then the holder, then the metadata. The
 * companion object serves as the factory and holds the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class GoogleTabletDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  override val factory: DeviceTypeFactory<GoogleTabletDevice>
    get() = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * getTrait runs only once, and an absent trait stays null.
     */
    public val locator: Locator? by lazy {
      traitProvider.getTrait(Locator)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true;
      if (other !is GoogleTraits) return false;
      if (locator != other.locator) return false;
      return true;
    }

    /**
     * The result is 1 without a Locator, or 1 plus its hash, so a hash of 40 gives 41.
     */
    override fun hashCode(): Int {
      var result = 1;
      result += 1 * (locator?.hashCode() ?: 0);
      return result;
    }

    override fun toString(): String = "GoogleTraits(locator=${locator},)"
  }

  /**
   * super.equals is consulted first, then the holder, then the metadata.
   */
  public override fun equals(other: Any?): Boolean {
    if (!super.equals(other)) {
      return false
    }
    if (this === other) {
      return true
    }
    if (other !is GoogleTabletDevice) {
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
   * Metadata is excluded from the hash. Equality still requires equal holders, so equal tablets
   * hash equally.
   */
  public override fun hashCode(): Int {
    var result = 1
    result += 1 * googleTraits.hashCode()
    return result
  }

  public override fun toString(): String =
      "GoogleTabletDevice(metadata=$metadata,googleTraits=GoogleTraits(locator=${googleTraits.locator},),)"

  public companion object Companion : DeviceTypeFactory<GoogleTabletDevice>(TabletTypeFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0145"

    public const val IS_UTILITY_TYPE: Boolean = false

    public override fun toString() =
        "matter.google.type.GoogleTabletDevice"
  }
}
