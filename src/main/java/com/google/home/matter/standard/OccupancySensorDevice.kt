/*
 * Models a Matter occupancy sensor device type. The class hands its trait, event and parts
 * providers to DeviceType and exposes its traits through a nested StandardTraits holder, whose
 * properties are looked up lazily on first read. The companion object serves as the type's
 * factory, holds its type ID string, and is what the factory property returns. Equality, hashing
 * and text output all read the traits, so they trigger any lookup that has not run yet.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.InternalDeviceTypeFactory
import com.google.home.TraitProvider

/** `matter.standard.type.OccupancySensorDevice` */
public class OccupancySensorDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  /**
   * Points instances back to the companion, so code holding a device can reach its factory and
   * type constants.
   */
  override val factory: DeviceTypeFactory<OccupancySensorDevice> = Companion

  /**
   * This DeviceType requires these traits, and may throw if they are accessed when not available.
   */
  public class StandardTraits(
    traitProvider: TraitProvider,
  ) {

    /**
     * This trait is required.
     * @throws [IllegalStateException] on read when the trait is not available
     */
    public val identify: Identify by lazy(IdentifyLookup(traitProvider))

    /**
     * This trait is required.
     * @throws [IllegalStateException] on read when the trait is not available
     */
    public val occupancySensing: OccupancySensing by lazy(OccupancySensingLookup(traitProvider))

    /**
     * This trait is optional.
     * @returns `null` on read when the trait is not available
     */
    public val booleanStateConfiguration: BooleanStateConfiguration? by
      lazy(BooleanStateConfigurationLookup(traitProvider))

    /**
     * Reading each property here runs its lazy lookup if it has not run, so comparing two holders
     * resolves all three traits on both.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false
      if (identify != other.identify) return false
      if (occupancySensing != other.occupancySensing) return false
      if (booleanStateConfiguration != other.booleanStateConfiguration) return false
      return true
    }

    override fun hashCode(): Int {
      // Sums the trait hashes, with 1 added after the first. For example, hashes 3 and 5 with no
      // boolean state configuration give 3 + 1 + 5 + 0 = 9.
      var result = identify?.hashCode() ?: 0
      result = result + 1 + (occupancySensing?.hashCode() ?: 0)
      result = result + (booleanStateConfiguration?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "StandardTraits(" +
        "identify=${identify}" +
        ",occupancySensing=${occupancySensing}" +
        ",booleanStateConfiguration=${booleanStateConfiguration}" +
        ",)"
    }
  }

  override fun equals(other: Any?): Boolean {
    // The base DeviceType check comes first, so two devices with equal traits and metadata still
    // differ if the base comparison fails.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is OccupancySensorDevice) return false
    if (standardTraits != other.standardTraits) return false
    if (metadata != other.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Only the traits feed the hash and metadata does not. A traits hash of 9 gives 10, and
    // devices that compare equal have equal traits, so their hashes match.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    // Builds the traits text inline rather than calling StandardTraits.toString, but keeps the
    // same layout, including the trailing commas.
    return "OccupancySensorDevice(" +
      "metadata=${metadata}" +
      ",standardTraits=StandardTraits" +
      "(identify=${standardTraits.identify}" +
      ",occupancySensing=${standardTraits.occupancySensing}" +
      ",booleanStateConfiguration=${standardTraits.booleanStateConfiguration}" +
      ",),)"
  }

  public companion object : DeviceTypeFactory<OccupancySensorDevice>(
    OccupancySensorDeviceFactory
  ) {
    /** `home.matter.0000.types.0107` */
    public const val TYPE_ID: String = "home.matter.0000.types.0107"

    public const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns the dotted type name, not TYPE_ID.
     */
    override fun toString(): String {
      return "matter.standard.type.OccupancySensorDevice"
    }
  }
}
