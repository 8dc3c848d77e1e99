/*
 * Describes the Icemaker device type as a device object with metadata and two single-trait
 * holders: Cook in GoogleTraits and OnOff in StandardTraits. Each trait is fetched from the
 * holder's TraitProvider at first read and then cached. The companion object wraps
 * IcemakerDeviceFactory and holds the type constants.
 */
package com.google.home.google

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider
import com.google.home.matter.standard.OnOff

/** The Icemaker device type: the traits its factory lists, each looked up once on first read. */
public class GoogleIcemakerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val googleTraits: GoogleTraits,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {

  override val factory: DeviceTypeFactory<GoogleIcemakerDevice> = Companion

  public class GoogleTraits(traitProvider: TraitProvider) {
    /**
     * First read calls getTrait once under a lock and caches the result, including null.
     */
    public val cook: Cook? by lazy { traitProvider.getTrait(Cook) }

    override fun equals(other: Any?): Boolean =
      this === other || other is GoogleTraits &&
        cook == other.cook

    /**
     * Null cook gives 1; otherwise the hash is 1 plus cook's hash.
     */
    override fun hashCode(): Int = 1 + (cook?.hashCode() ?: 0)

    override fun toString(): String = "GoogleTraits(cook=$cook,)"
  }

  public class StandardTraits(traitProvider: TraitProvider) {
    public val onOff: OnOff? by lazy { traitProvider.getTrait(OnOff) }

    override fun equals(other: Any?): Boolean =
      this === other || other is StandardTraits &&
        onOff == other.onOff

    /**
     * Null onOff hashes to 1, so two holders without the trait share a hash and are also equal.
     */
    override fun hashCode(): Int = 1 + (onOff?.hashCode() ?: 0)

    override fun toString(): String = "StandardTraits(onOff=$onOff,)"
  }

  /**
   * Factory for this type, built on IcemakerDeviceFactory and returned by every instance's factory
   * property.
   */
  public companion object : DeviceTypeFactory<GoogleIcemakerDevice>(IcemakerDeviceFactory) {
    public const val TYPE_ID: String = "home.matter.6006.types.0122"
    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.google.type.GoogleIcemakerDevice"
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is GoogleIcemakerDevice && metadata == other.metadata && googleTraits == other.googleTraits && standardTraits == other.standardTraits

  /**
   * Excludes metadata. With both traits null the hash is 3, and equal devices still hash equal.
   */
  override fun hashCode(): Int = 1 + googleTraits.hashCode() + standardTraits.hashCode()

  override fun toString(): String = "GoogleIcemakerDevice(metadata=$metadata,googleTraits=$googleTraits,standardTraits=$standardTraits,)"
}
