/*
 * Describes the Electrical Meter device type, with optional Electrical Power Measurement,
 * Electrical Energy Measurement and Commodity Metering traits. Unlike the tariff device, its
 * constructor is public. Traits are resolved lazily from the trait provider inside StandardTraits,
 * and the companion object serves as the factory and holds the type id. The equality, hashing and
 * text methods read every trait, which triggers loading.
 */
package com.google.home.matter.standard

import com.google.home.DeviceType
import com.google.home.DeviceTypeFactory
import com.google.home.HasEvents
import com.google.home.HasParts
import com.google.home.TraitProvider

/** Electrical Meter. */
class ElectricalMeterDevice(
  override val metadata: DeviceType.Metadata,
  traitProvider: TraitProvider,
  eventProvider: HasEvents,
  partsProvider: HasParts,
  val standardTraits: StandardTraits,
) : DeviceType(traitProvider, eventProvider, partsProvider) {
  /**
   * Returns the shared companion factory.
   */
  override val factory: DeviceTypeFactory<ElectricalMeterDevice>
    get() = Companion

  override fun equals(other: Any?): Boolean {
    // The base class check runs first; after that, the traits and metadata must both match.
    if (!super.equals(other)) return false
    if (this === other) return true
    if (other !is ElectricalMeterDevice) return false

    // Comparing the traits forces the lazy loaders to run on both objects.
    if (this.standardTraits != other.standardTraits) return false
    if (other.metadata != this.metadata) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes only the traits plus one. This stays consistent with equals, because equal devices
    // have equal traits.
    return standardTraits.hashCode() + 1
  }

  override fun toString(): String {
    // Building this string loads all three traits if they have not been loaded yet.
    return "ElectricalMeterDevice(metadata=$metadata,standardTraits=StandardTraits" +
      "(electricalPowerMeasurement=${standardTraits.electricalPowerMeasurement}," +
      "electricalEnergyMeasurement=${standardTraits.electricalEnergyMeasurement}," +
      "commodityMetering=${standardTraits.commodityMetering},),)"
  }

  /** companion object */
  companion object : DeviceTypeFactory<ElectricalMeterDevice>(ElectricalMeterDeviceFactory) {
    /** type id */
    const val TYPE_ID: String = "home.matter.0000.types.0514"

    const val IS_UTILITY_TYPE: Boolean = false

    /**
     * Returns a fixed type name, not a description of any instance.
     */
    override fun toString(): String {
      return "matter.standard.type.ElectricalMeterDevice"
    }
  }

  /** Standard traits. */
  class StandardTraits(traitProvider: TraitProvider) {
    /** Electrical Power Measurement. */
    val electricalPowerMeasurement: ElectricalPowerMeasurement? by
      lazy(ElectricalPowerMeasurementLoader(traitProvider))

    /** Electrical Energy Measurement. */
    val electricalEnergyMeasurement: ElectricalEnergyMeasurement? by
      lazy(ElectricalEnergyMeasurementLoader(traitProvider))

    /** Commodity Metering. */
    val commodityMetering: CommodityMetering? by lazy(CommodityMeteringLoader(traitProvider))

    /**
     * Each trait is nullable; two absent traits compare as equal, while an absent trait and a
     * present one do not.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StandardTraits) return false

      if (this.electricalPowerMeasurement != other.electricalPowerMeasurement) return false
      if (this.electricalEnergyMeasurement != other.electricalEnergyMeasurement) return false
      if (this.commodityMetering != other.commodityMetering) return false
      return true
    }

    override fun hashCode(): Int {
      // Adds the trait hashes to one, with a missing trait adding 0. For example, hashes of 2, 4
      // and null give 1+2+4 = 7, then 7+0 = 7. Because addition ignores order, swapping two
      // traits' hashes gives the same result.
      var result = electricalPowerMeasurement?.hashCode() ?: 0
      result = 1 + result + (electricalEnergyMeasurement?.hashCode() ?: 0)
      result = result + (commodityMetering?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "StandardTraits(electricalPowerMeasurement=$electricalPowerMeasurement," +
        "electricalEnergyMeasurement=$electricalEnergyMeasurement," +
        "commodityMetering=$commodityMetering,)"
    }
  }
}
