/*
 * Models a Matter solar power device type whose one standard trait, Identify, is created from the
 * trait provider on first access. Equality checks the base device, metadata and traits, while
 * hashing uses only the traits. The companion object is this type's factory and holds its
 * constants.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

public class SolarPowerDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  public val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the companion, which wraps SolarPowerDeviceTypeFactory, as this type's factory.
   */
  override val factory: DeviceTypeFactory<SolarPowerDevice> = Companion

  override fun equals(other: Any?): Boolean =
    super.equals(other) &&
      when (other) {
          is SolarPowerDevice ->
            this === other || standardTraits == other.standardTraits && other.metadata == this.metadata
          else -> false
        }

  /**
   * Metadata is left out, so devices that are equal, which requires equal metadata, still hash the
   * same.
   */
  override fun hashCode(): Int {
    var result = 1
    result = result + standardTraits.hashCode()
    return result
  }

  override fun toString(): String =
    "SolarPowerDevice(metadata=$metadata,standardTraits=StandardTraits(identify=${standardTraits.identify},),)"

  public class StandardTraits(traitProvider: TraitProvider) {
    /**
     * Created on first read through IdentifyInitializer, so constructing StandardTraits does no
     * trait lookup, but equals, hashCode and toString all trigger it.
     */
    public val identify: Identify by lazy(IdentifyInitializer(traitProvider))

    override fun equals(other: Any?): Boolean =
      when (other) {
          is StandardTraits -> this === other || identify == other.identify
          else -> false
        }

    override fun hashCode(): Int {
      var result = 1
      result = result + (identify?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "StandardTraits(identify=$identify,)"
  }

  public companion object : DeviceTypeFactory<SolarPowerDevice>(SolarPowerDeviceTypeFactory) {
    public const val TYPE_ID: String = "home.matter.0000.types.0017"

    public const val IS_UTILITY_TYPE: Boolean = false

    override fun toString(): String = "matter.standard.type.SolarPowerDevice"
  }
}
